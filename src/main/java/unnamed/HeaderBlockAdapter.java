/*
 * Wraps an android.net.http HeaderBlock so it can be used where Chromium's
 * UrlResponseInfo.HeaderBlock is expected, passing both the list view and the map view of the
 * headers straight to the wrapped block.
 */
package unnamed;

import android.net.http.HeaderBlock;

import java.util.List;
import java.util.Map;

import org.chromium.net.UrlResponseInfo;

public final class HeaderBlockAdapter extends UrlResponseInfo.HeaderBlock {
    public final HeaderBlock delegate;

    public HeaderBlockAdapter(HeaderBlock headerBlock) {
        this.delegate = headerBlock;
    }

    @Override // org.chromium.net.UrlResponseInfo.HeaderBlock
    public final List getAsList() {
        return this.delegate.getAsList();
    }

    @Override // org.chromium.net.UrlResponseInfo.HeaderBlock
    public final Map getAsMap() {
        return this.delegate.getAsMap();
    }
}
