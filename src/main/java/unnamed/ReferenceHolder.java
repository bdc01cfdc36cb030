/*
 * Pairs a fixed SourceHandle with an AtomicReference that starts at null and can later be set or
 * swapped atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {

    public final SourceHandle source;

    public final AtomicReference reference;

    public ReferenceHolder(SourceHandle source) {
        super();
        this.source = source;
        this.reference = new AtomicReference(null);
    }
}
