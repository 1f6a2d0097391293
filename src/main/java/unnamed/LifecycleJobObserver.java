package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleJobObserver implements LifecycleEventListener {
    public final ObjectHolder currentJob;
    public final LifecycleEvent startEvent;
    public final LifecycleEvent stopEvent;
    public final CoroutineScope jobFactory;
    public final CancellableContinuation destroyCallback;
    public final ScheduleJob scopeProvider;
    public final Function2 dispatcher;

    public LifecycleJobObserver(
            final LifecycleEvent startEvent,
            final ObjectHolder currentJob,
            final CoroutineScope jobFactory,
            final LifecycleEvent stopEvent,
            final CancellableContinuation destroyCallback,
            final ScheduleJob scopeProvider,
            final Function2 dispatcher
    ) {
        super();
        this.startEvent = startEvent;
        this.currentJob = currentJob;
        this.jobFactory = jobFactory;
        this.stopEvent = stopEvent;
        this.destroyCallback = destroyCallback;
        this.scopeProvider = scopeProvider;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onStateChanged(final HasStateHolder source, final LifecycleEvent event) {
        if (event == this.startEvent) {
            this.currentJob.value = CoroutineRunner.launch(
                    this.jobFactory,
                    null,
                    new SuspendTaskRunner(this.scopeProvider, this.dispatcher, null, 22),
                    3
            );
            return;
        } else if (event == this.stopEvent) {
            // Stop cancels any running job and then clears the holder. A second stop therefore
            // finds null and does nothing.
            final RunningJob job = (RunningJob) this.currentJob.value;
            if (job != null) {
                job.cancel(null);
            }
            this.currentJob.value = null;
        }
        // When stopEvent is ON_DESTROY, the job is cancelled before destroyCallback resumes.
        if (event == LifecycleEvent.ON_DESTROY) {
            this.destroyCallback.resumeWith(Unit.INSTANCE);
        }
    }
}
