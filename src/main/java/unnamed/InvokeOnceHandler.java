/*
 * Job handler that runs its callback at most once, guarded by an Unsafe compare-and-swap on a
 * volatile int, and asks to be notified while the job is cancelling.
 */
package unnamed;

import kotlinx.coroutines.JobNode;

public final class InvokeOnceHandler extends JobNode {
    public static final long invokeOffset;
    public final ActionLambda2 callback;
    private volatile int _invoked$volatile = 0;

    static {
        try {
            invokeOffset = UnsafeHolder.unsafe.objectFieldOffset(InvokeOnceHandler.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public InvokeOnceHandler(ActionLambda2 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean getOnCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable th) {
        // Only the caller that moves the flag from 0 to 1 invokes the callback, so later or
        // concurrent calls do nothing.
        if (UnsafeHolder.unsafe.compareAndSwapInt(this, invokeOffset, 0, 1)) {
            this.callback.invoke(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
