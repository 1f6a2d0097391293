/*
 * Continuation for PushManager.registerWithLock that keeps the resumed result, label, a Mutex and
 * a Context across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.Context;

public final class ContextSuspendImpl extends BaseContinuation {
   public Object result;
   public int label;
   public Mutex reader;
   public Context context;
   public final PushManager runner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label is set before re-entering registerWithLock, which receives a null
      // context and this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.runner.registerWithLock((Context) null, this);
   }

   public ContextSuspendImpl(PushManager runner, Continuation completion) {
      super(completion);
      this.runner = runner;
   }
}
