/*
 * Keeps at most one delayed run of its task pending: schedule cancels and reposts, cancel removes
 * it, and every instance posts through one lazily created main-looper handler.
 */
package unnamed;

import android.os.Handler;

/**
 * Posts {@link #runnable} after a delay on a handler bound to the main looper, shared by all instances.
 */
public abstract class DelayedPoster {
    public static volatile MainHandler sHandler;
    public volatile long lastScheduledTime;
    public final ServiceHost context;
    public final RunnableTask runnable;

    public abstract void execute();

    public DelayedPoster(ServiceHost contextHolder) {
        ClipDataFactory.checkNotNull(contextHolder);
        this.context = contextHolder;
        // Built once, so cancel's removeCallbacks matches the exact object posted earlier.
        this.runnable = new RunnableTask(10, this, contextHolder, false);
    }

    public final void schedule(long j) {
        // A negative delay leaves the task cancelled and lastScheduledTime at 0.
        cancel();
        if (j >= 0) {
            this.context.getClock().getClass();
            this.lastScheduledTime = System.currentTimeMillis();
            if (getHandler().postDelayed(this.runnable, j)) {
                return;
            }
            this.context.getLogger().warning.log(j, "Failed to schedule delayed post. time");
        }
    }

    public final void cancel() {
        this.lastScheduledTime = 0L;
        getHandler().removeCallbacks(this.runnable);
    }

    public final Handler getHandler() {
        MainHandler mainHandler;
        // The volatile field lets this unlocked read see a fully built handler; the lock ensures
        // only one is created.
        if (sHandler != null) {
            return sHandler;
        }
        synchronized (DelayedPoster.class) {
            if (sHandler == null) {
                sHandler = new MainHandler(this.context.getContext().getMainLooper(), 2);
            }
            mainHandler = sHandler;
        }
        return mainHandler;
    }
}
