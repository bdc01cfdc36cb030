/*
 * A two-argument render callback: invoke casts its first argument to Composer, null-checks the
 * ignored Integer, and renders CollectorContent with the stored scope, channel and start time.
 */
package unnamed;

public final class CollectorLambda implements BinaryFunction {
    public final CollectorScope scope;
    public final ChannelSpec channel;
    public final long startTime;

    public CollectorLambda(CollectorScope scope, ChannelSpec channel, long startTime, int flags) {
        this.scope = scope;
        this.channel = channel;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Changed flags are always derived from the constant 1; the incoming Integer never
        // influences them.
        int changedFlags = ChangedFlags.update(1);
        CollectorContent.render(this.scope, this.channel, this.startTime, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
