// Stand-in for kotlinx.coroutines' scheduler limits (internal to the served kotlinx): the most threads
// the coroutine scheduler runs, from the same system property and default.
package unnamed;

public final class ThreadLimits {
    public static final int maxPoolSize = Integer.getInteger("kotlinx.coroutines.scheduler.max.pool.size", (1 << 21) - 2);
}
