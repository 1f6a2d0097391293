package unnamed;

import android.content.Context;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Firebase's direct-boot future listener: once the pending future is done (cancelled before the
 * unlock came), the unlock receiver is unregistered unless that already happened.
 */
public final class FutureListener implements Runnable {
    final Future future;
    final AtomicBoolean unregistered;
    final Context context;
    final UnlockReceiver receiver;

    /** kind is the lambda's case number at the call site. */
    public FutureListener(Future future, AtomicBoolean unregistered, Context context, UnlockReceiver receiver, int kind) {
        this.future = future;
        this.unregistered = unregistered;
        this.context = context;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        if (future.isDone() && unregistered.compareAndSet(false, true)) {
            UnlockReceiver.unregister(context, receiver);
        }
    }
}
