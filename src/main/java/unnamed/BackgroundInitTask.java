/*
 * Runs a startup step in two phases. Phase 0 builds a one-thread ThreadPoolExecutor and submits a
 * new phase-1 copy of this task to it. Any other phase calls yq.D with the stored context.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundInitTask implements Runnable {
    public final int phase;
    public final Context context;

    public BackgroundInitTask(Context context, int phase) {
        this.phase = phase;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = this.phase;
        Context context = this.context;
        if (i != 0) {
            // MoreExecutors.directExecutor runs submitted work on the calling thread, which here
            // is the pool thread.
            yq.D(context, MoreExecutors.directExecutor(), yq.C, false);
        } else {
            // Hands the work to a single background thread.
            LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Core size 0 with a 0 ms keep-alive lets the single worker end once the queue is
            // empty.
            new ThreadPoolExecutor(0, 1, 0L, timeUnit, linkedBlockingQueue).execute(new BackgroundInitTask(context, 1));
        }
    }
}
