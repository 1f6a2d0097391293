/*
 * Failure handler that resumes a stored continuation with a failure result carrying the throwable;
 * once dispose has cleared both fields, a later failure is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class FailureForwarder extends FailureHandler {
   public Function1 job;
   public CancellableContinuation callback;

   @Override
   public final void dispose() {
      this.job = null;
      this.callback = null;
   }

   @Override
   public final void onFailure(Throwable t) {
      CancellableContinuation callback = this.callback;
      if (callback != null) {
         callback.resumeWith(ResultUtils.createFailure(t));
      }

   }
}
