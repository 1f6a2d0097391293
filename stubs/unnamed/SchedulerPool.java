// Stand-in for kotlinx.coroutines' DefaultScheduler (internal to the served kotlinx): the shared pool
// whose blocking scheduler runs Dispatchers.IO's tasks.
package unnamed;

public final class SchedulerPool {
    public static final SchedulerPool INSTANCE = new SchedulerPool();

    public final BlockingScheduler blockingScheduler = new BlockingScheduler();

    /**
     * kotlinx's CoroutineScheduler.dispatch(block, blocking, fair): hands the task to the served
     * Dispatchers.IO, yielding (fair) where asked.
     */
    public static final class BlockingScheduler {
        public void dispatch(Runnable block, boolean blocking, boolean fair) {
            kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
            if (fair) {
                io.dispatchYield(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
            } else {
                io.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
            }
        }
    }
}
