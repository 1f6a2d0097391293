// Stand-in for Jetpack Compose's thread helpers (currentThreadId).
package unnamed;

public final class qp3 {
    private qp3() {
    }

    public static long c() {
        return Thread.currentThread().getId();
    }
}
