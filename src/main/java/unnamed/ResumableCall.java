package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableCall extends BaseContinuation {
   public int state;
   public Object result;
   public final AuthRepository repository;
   public SavedState continuation;
   public String cacheKey;
   public String tag;

   public ResumableCall(AuthRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of state and keeps the lower bits, then re-enters execute with this
      // object as continuation.
      this.state |= Integer.MIN_VALUE;
      return this.repository.execute(null, null, this);
   }
}
