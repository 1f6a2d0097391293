package unnamed;

public final class LifecycleJobObserver implements LifecycleEventListener {
    public final ObjectHolder currentJob;
    public final LifecycleEvent startEvent;
    public final LifecycleEvent stopEvent;
    public final TaskScope jobFactory;
    public final CancellableContinuation2 destroyCallback;
    public final ScheduleJob scopeProvider;
    public final BiCallback dispatcher;

    public LifecycleJobObserver(
            final LifecycleEvent startEvent,
            final ObjectHolder currentJob,
            final TaskScope jobFactory,
            final LifecycleEvent stopEvent,
            final CancellableContinuation2 destroyCallback,
            final ScheduleJob scopeProvider,
            final BiCallback dispatcher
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
            this.destroyCallback.resumeWith(UnitValue.INSTANCE);
        }
    }
}
