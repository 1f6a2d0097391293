package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Firebase's direct-boot unlock receiver, as CancellationChecker.getBootAwareFuture registers it:
 * on the first USER_UNLOCKED broadcast it unregisters itself, runs the waiting task on its executor
 * and hands the task's result to the pending future. Needs Guava's futures (not yet a dependency).
 */
public final class UnlockReceiver extends BroadcastReceiver {
    final AtomicBoolean unregistered;
    final Context context;
    final SettableFuture future;
    final Callable task;
    final Executor executor;

    public UnlockReceiver(AtomicBoolean unregistered, Context context, SettableFuture future, Callable task, Executor executor) {
        this.unregistered = unregistered;
        this.context = context;
        this.future = future;
        this.task = task;
        this.executor = executor;
    }

    @Override
    public void onReceive(Context ignored, Intent intent) {
        // The shared flag lets only one of this receiver, the caller's second check and the
        // future's listener unregister and start the task.
        if (unregistered.compareAndSet(false, true)) {
            unregister(context, this);
            ListenableFutureTask taskObj = ListenableFutureTask.create(task);
            executor.execute(taskObj);
            future.setFuture(taskObj);
        }
    }

    static void unregister(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            Log.w("DirectBootUtils", "Failed to unregister receiver", e);
        }
    }
}
