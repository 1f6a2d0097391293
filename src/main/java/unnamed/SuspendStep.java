/*
 * Continuation step that stores the value it is resumed with, sets the sign bit of stateBits, and
 * then hands itself to CoroutineRunner.resumeStep.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStep extends BaseContinuation {
   public SuspendTarget target;
   public Object result;
   public int stateBits;

   public SuspendStep(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the top bit and leaves the other bits unchanged.
      this.stateBits |= Integer.MIN_VALUE;
      return CoroutineRunner.resumeStep(null, null, this);
   }
}
