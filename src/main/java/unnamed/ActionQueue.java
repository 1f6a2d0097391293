package unnamed;

import android.os.Handler;
import android.os.Looper;

/** MainActivity's queue of actions: each runs in turn on the main thread, in the order enqueued. */
public final class ActionQueue {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final void enqueue(Runnable action) {
        this.handler.post(action);
    }
}
