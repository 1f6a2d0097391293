package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Semaphore;

public final class ResumableCall extends BaseContinuation {
   public int state;
   public Object result;
   public final AuthRepository repository;
   public Semaphore continuation;
   public String cacheKey;
   public String tag;

   public ResumableCall(AuthRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of state and keeps the lower bits, then re-enters fetchRemote with this
      // object as continuation.
      this.state |= Integer.MIN_VALUE;
      return this.repository.fetchRemote(null, null, this);
   }
}
