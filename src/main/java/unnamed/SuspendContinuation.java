/*
 * Holds the state of one suspended call into SuspendingOwner across resumptions: the label, the
 * last result and the pending objects.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public int label;
    public final SuspendingOwner owner;
    public Object result;
    public PendingContinuation continuation;
    public PendingJob job;

    public SuspendContinuation(SuspendingOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the label's top bit, then re-enters continueSuspended with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueSuspended(null, this);
    }
}
