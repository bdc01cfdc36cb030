/*
 * An AsyncFunction whose kind byte picks which future to return. Kind 1 casts the argument to l24
 * and starts a LoadTask fetched from the target. Every other kind casts the argument to Boolean,
 * ignores it, and runs a RefreshTask fetched from the target. A wrong argument type throws
 * ClassCastException.
 */
package unnamed;

import dramerex.ax2;
import dramerex.l24;

public final class SwitchFunction implements AsyncFunction {
    public final byte kind;
    public final ax2 target;

    public SwitchFunction(ax2 target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final FutureResult apply(Object obj) {
        byte kindValue = this.kind;
        ax2 source = this.target;
        switch (kindValue) {
            case 0:
                Boolean firstFlag = (Boolean) obj;
                return ((RefreshTask) source.b.get()).run();
            case 1:
                l24 signal = (l24) obj;
                return ((LoadTask) this.target.c.get()).start();
            case 2:
                Boolean secondFlag = (Boolean) obj;
                return ((RefreshTask) source.b.get()).run();
            default:
                Boolean otherFlag = (Boolean) obj;
                return ((RefreshTask) source.b.get()).run();
        }
    }
}
