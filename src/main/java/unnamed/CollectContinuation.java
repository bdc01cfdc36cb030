/*
 * Carries the state of a suspended Flow collect call: the resume result, a label and the
 * collector, which collect reads when this object is passed back.
 */
package unnamed;

public final class CollectContinuation extends ContinuationBase {
        public Object result;
        public int label;
        public FlowCollector collector;
        public final Flow flow;

        public CollectContinuation(Flow flow, Continuation completion) {
          super(completion);
          this.flow = flow;
        }

        // Flags the resumed state and re-enters collect with this continuation
        @Override
        public final Object invokeSuspend(Object result) {
          this.result = result;
          // OR-ing in the sign bit keeps the low bits, so label 1 becomes Integer.MIN_VALUE + 1.
          this.label |= Integer.MIN_VALUE;
          return flow.collect(null, this);
        }
    }
