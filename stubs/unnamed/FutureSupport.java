// Stand-in for Guava AbstractFuture's choice of atomic helper (ATOMIC): its synchronized helper,
// StateFieldUpdater, which records a waiter's thread with a plain write.
package unnamed;

public final class FutureSupport {
    public static final AtomicHelper ATOMIC = new StateFieldUpdater();
}
