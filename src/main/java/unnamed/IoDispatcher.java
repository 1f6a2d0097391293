package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends TaskDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override // unnamed.TaskDispatcher
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // The second argument marks the task as blocking. dispatchYield differs only in the third
        // argument.
        SchedulerPool.INSTANCE.blockingScheduler.dispatch(runnable, true, false);
    }

    @Override // unnamed.TaskDispatcher
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        SchedulerPool.INSTANCE.blockingScheduler.dispatch(runnable, true, true);
    }

    @Override // unnamed.TaskDispatcher
    public final TaskDispatcher limitedParallelism(int parallelism) {
        EffectRunner.checkParallelism(parallelism);
        // A limit at or above the pool maximum would restrict nothing, so the shared instance is
        // returned.
        return parallelism >= ThreadLimits.maxPoolSize ? this : super.limitedParallelism(parallelism);
    }

    @Override // unnamed.TaskDispatcher
    public final String toString() {
        return "Dispatchers.IO";
    }
}
