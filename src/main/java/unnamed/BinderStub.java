/*
 * Abstract Android Binder base that subclasses extend to implement RemoteInterface.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements RemoteInterface {

    public static final int defaultFlags = 0;

    public BinderStub() {
    }
}
