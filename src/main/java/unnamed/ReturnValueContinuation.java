/*
 * A coroutine continuation step that rethrows a failed result and otherwise returns the received
 * value unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ReturnValueContinuation extends BaseContinuation {
   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.throwOnFailure(result);
      return result;
   }

   public ReturnValueContinuation(Continuation completion, CoroutineContext context) {
      super(completion, context);
   }
}
