/*
 * A singleton coroutine dispatcher that sends every task to SchedulerPool.INSTANCE's blocking
 * scheduler and reports itself as Dispatchers.IO.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // Both dispatch paths pass true as the second flag. dispatchYield differs only in also
        // passing true as the third.
        SchedulerPool.INSTANCE.blockingScheduler.dispatch(runnable, true, false);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        SchedulerPool.INSTANCE.blockingScheduler.dispatch(runnable, true, true);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        EffectRunner.checkParallelism(parallelism);
        // After the argument check, a limit at or above ThreadLimits.maxPoolSize returns this
        // dispatcher itself. For example, with a maxPoolSize of 64, a request for 64 returns this
        // and a request for 8 goes to the base implementation.
        return parallelism >= ThreadLimits.maxPoolSize ? this : super.limitedParallelism(parallelism, name);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final String toString() {
        return "Dispatchers.IO";
    }
}
