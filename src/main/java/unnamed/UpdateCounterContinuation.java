/*
 * Suspend lambda that, given a ScrollSession, has that session's logic dispatch a scroll with the
 * stored version value and argument 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class UpdateCounterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object state;
   public final long version;

   public UpdateCounterContinuation(long version, Continuation continuation) {
      super(2, continuation);
      this.version = version;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ScrollSession scrollState = (ScrollSession)p1;
      // Each call builds a fresh continuation holding the ScrollSession and runs it at once; the
      // returned value is discarded and Unit returned.
      UpdateCounterContinuation continuation = (UpdateCounterContinuation)this.create((Continuation)p2, scrollState);
      continuation.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Continuation continuation, Object state) {
      UpdateCounterContinuation copy = new UpdateCounterContinuation(this.version, continuation);
      copy.state = state;
      return copy;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed incoming result is rethrown before any scroll is dispatched.
      ResultUtils.throwOnFailure(result);
      ScrollLogic helper = ((ScrollSession)this.state).logic;
      long v = this.version;
      helper.dispatchScroll(helper.scope, v, 1);
      return Unit.INSTANCE;
   }
}
