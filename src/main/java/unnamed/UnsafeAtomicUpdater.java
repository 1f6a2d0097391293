/*
 * Performs compare-and-set on the head, status and value fields of FutureState, and plain writes
 * to the thread and next fields of ThreadNode. It works through raw field offsets that are
 * resolved once when the class initialises. The Unsafe instance comes from Unsafe.getUnsafe, or
 * from a privileged lookup when that call throws SecurityException. The two getAndReset methods
 * swap in a sentinel to detach the current chain, built on the same CAS methods.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

/**
 * Updater for FutureState fields backed by {@link Unsafe}.
 */
public final class UnsafeAtomicUpdater extends AtomicHelper {
    /**
     * pOffset addresses head, oOffset status and nOffset value in FutureState; threadOffset and
     * nextOffset address ThreadNode.
     */
    public static final Unsafe UNSAFE;
    public static final long pOffset;
    public static final long oOffset;
    public static final long nOffset;
    public static final long nextOffset;
    public static final long threadOffset;

    static {
        Unsafe unsafe;
        try {
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException tryReflectionInstead) {
            try {
                // If the privileged lookup also fails, initialisation aborts with the lookup's
                // underlying cause attached.
                unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeLookupAction(0));
            } catch (PrivilegedActionException e) {
                throw new RuntimeException("Could not initialize intrinsics",
                        e.getCause());
            }
        }
        // Offsets are bound to the field names head, status and value of FutureState and thread
        // and next of ThreadNode. Renaming any of those fields makes class initialisation fail.
        try {
            pOffset = unsafe.objectFieldOffset
                (FutureState.class.getDeclaredField("head"));
            oOffset = unsafe.objectFieldOffset
                (FutureState.class.getDeclaredField("status"));
            nOffset = unsafe.objectFieldOffset
                (FutureState.class.getDeclaredField("value"));
            threadOffset = unsafe.objectFieldOffset
                (ThreadNode.class.getDeclaredField("thread"));
            nextOffset = unsafe.objectFieldOffset
                (ThreadNode.class.getDeclaredField("next"));

            UNSAFE = unsafe;
        } catch (Exception ex) {
            Object support = ThrowableSupport.INSTANCE;
            if (!(ex instanceof RuntimeException)) {
                throw new RuntimeException(ex);
            }
            throw (RuntimeException) ex;
        }
    }

    // Each CAS retries while the field still holds the expected value.
    @Override
    public final boolean compareAndSetHead(
        FutureState shared,
        ThreadNode expect, ThreadNode update) {
        while (true) {
            // The comparison is by reference, so expect must be the very instance stored in the
            // field, not merely an equal one.
            if (UNSAFE.compareAndSwapObject(shared, pOffset, expect, update)) {
                return true;
            }
            // A false result means a read saw a different reference than expect.
            if (UNSAFE.getObject(shared, pOffset) != expect) {
                return false;
            }
        }
    }

    @Override
    public final ListenerNode getAndResetStatus(FutureState shared) {
        ListenerNode s, cleared = ListenerNode.sentinel;
        // The loop stops when status already holds the sentinel, in which case it returns the
        // sentinel, or when a CAS from the value just read succeeds. That value, now detached, is
        // returned. An empty sentinel result therefore means there was nothing to take.
        do {} while (cleared != (s = shared.status) && !compareAndSetStatus(shared, s, cleared));
        return s;
    }

    @Override
    public final ThreadNode getAndResetHead(
        FutureState shared) {
        ThreadNode h, nil = ThreadNode.sentinel;
        // Same pattern as getAndResetStatus: after this returns, head holds the sentinel, and the caller
        // owns the detached chain.
        do {} while (nil != (h = shared.head) && !compareAndSetHead(shared, h, nil));
        return h;
    }

    @Override
    public final boolean compareAndSetStatus(FutureState shared,
                      ListenerNode expect, ListenerNode update) {
        while (true) {
            if (UNSAFE.compareAndSwapObject(shared, oOffset, expect, update)) {
                return true;
            }
            if (UNSAFE.getObject(shared, oOffset) != expect) {
                return false;
            }
        }
    }

    @Override
    public final boolean compareAndSetValue(FutureState shared, Object expect, Object update) {
        while (true) {
            if (UNSAFE.compareAndSwapObject(shared, nOffset, expect, update)) {
                return true;
            }
            if (UNSAFE.getObject(shared, nOffset) != expect) {
                return false;
            }
        }
    }

    @Override
    public final void setThread(ThreadNode node, Thread t) {
        // An ordinary store without volatile semantics; no compare is done, so any earlier thread
        // value is simply overwritten.
        UNSAFE.putObject(node, threadOffset, t);
    }

    @Override
    public final void setNext(ThreadNode node, ThreadNode n) {
        // Also an ordinary store; it links node to n without any atomic check on the previous next
        // value.
        UNSAFE.putObject(node, nextOffset, n);
    }

}
