package unnamed;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The main-thread probe of the liveness loop: when the main thread runs it, the outstanding probe
 * posted at postedAt is cleared, and while logging is enabled the delay is emitted as a
 * main_alive event.
 */
public final class LivenessTask implements Runnable {
   public final AtomicLong pendingSince;
   public final long postedAt;
   public final DispatchedTask condition;
   public final ActionLambda2 logger;

   public LivenessTask(AtomicLong pendingSince, long postedAt, DispatchedTask condition, ActionLambda2 logger) {
      this.pendingSince = pendingSince;
      this.postedAt = postedAt;
      this.condition = condition;
      this.logger = logger;
   }

   @Override
   public final void run() {
      long now = System.nanoTime();
      if (this.pendingSince.compareAndSet(this.postedAt, 0L) && (Boolean)this.condition.execute()) {
         try {
            this.logger.invoke(new JSONObject().put("kind", "main_alive").put("phone_ns", now).put("posted_ns", this.postedAt));
         } catch (JSONException ignored) {
         }
      }
   }
}
