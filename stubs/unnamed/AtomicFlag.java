// Stand-in for kotlinx.coroutines' internal ThreadState of runInterruptible: while the block runs
// (state 0, working), a cancelled job interrupts the running thread (2 interrupting, then 3
// interrupted); release ends the run (1 finished) and clears a pending interrupt.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class AtomicFlag implements Function1<Throwable, Unit> {
    public static final long stateOffset;

    static {
        try {
            stateOffset = UnsafeHolder.unsafe.objectFieldOffset(AtomicFlag.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile int state;
    private final Thread target = Thread.currentThread();
    public DisposableHandle handle;

    /** The job's cancellation: interrupts the thread while the block is still working. */
    @Override
    public Unit invoke(Throwable cause) {
        if (UnsafeHolder.unsafe.compareAndSwapInt(this, stateOffset, 0, 2)) {
            target.interrupt();
            state = 3;
        }
        return Unit.INSTANCE;
    }

    /** Ends the run: no more interrupts, and one that came is cleared. */
    public void release() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (UnsafeHolder.unsafe.compareAndSwapInt(this, stateOffset, 0, 1)) {
                    if (handle != null) {
                        handle.dispose();
                    }
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                reportState(current);
            }
        }
    }

    public static void reportState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
