// Stand-in for Jetpack Compose's thread helpers (currentThreadId).
package unnamed;

public final class Thread_jvmKt {
    private Thread_jvmKt() {
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
