/*
 * Callback that resumes a waiting coroutine: mode 0 resumes with Unit whatever value arrives, and
 * any other mode unwraps a SuccessResult and resumes with its value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class ResultConsumer implements Function1 {
   public final int mode;
   public final CancellableContinuation continuation;

   public ResultConsumer(CancellableContinuation continuation, int mode) {
      this.mode = mode;
      this.continuation = continuation;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      CancellableContinuation continuation = this.continuation;
      switch(mode) {
      case 0:
         // Mode 0 resumes without first checking isActive.
         continuation.resumeWith(unit);
         return unit;
      default:
         // The value must be a SuccessResult here, or the cast throws.
         Object result = ((SuccessResult)value).value;
         // Only resume while the continuation is still waiting.
         if (continuation.isActive()) {
            continuation.resumeWith(result);
         }

         return unit;
      }
   }
}
