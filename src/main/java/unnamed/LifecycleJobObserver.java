/*
 * Lifecycle observer that ties one coroutine job to a pair of lifecycle events. The start event
 * launches a SuspendTaskRunner, built from the mutex and Function2, in the given scope and stores
 * the job in a shared ObjectHolder. The stop event cancels and clears that job, and ON_DESTROY
 * resumes the waiting continuation. The ObjectHolder is the only state carried between events, so
 * cancelling depends on the start event having stored a job there first.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;

public final class LifecycleJobObserver implements LifecycleEventObserver {
    public final ObjectHolder currentJob;
    public final Lifecycle.Event startEvent;
    public final Lifecycle.Event stopEvent;
    public final CoroutineScope jobFactory;
    public final CancellableContinuation destroyCallback;
    public final Mutex scopeProvider;
    public final Function2 dispatcher;

    public LifecycleJobObserver(
            final Lifecycle.Event startEvent,
            final ObjectHolder currentJob,
            final CoroutineScope jobFactory,
            final Lifecycle.Event stopEvent,
            final CancellableContinuation destroyCallback,
            final Mutex scopeProvider,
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
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        if (event == this.startEvent) {
            // The launched job is kept in currentJob so that a later stop event can cancel it.
            this.currentJob.value = CoroutineRunner.launch(
                    this.jobFactory,
                    null,
                    new SuspendTaskRunner(this.scopeProvider, this.dispatcher, null, 22),
                    3
            );
            // Returning here means a start event never reaches the ON_DESTROY check below, even if
            // ON_DESTROY were the start event.
            return;
        } else if (event == this.stopEvent) {
            final Job job = (Job) this.currentJob.value;
            // A null job means no start event has run or the job was already cleared, so there is
            // nothing to cancel.
            if (job != null) {
                job.cancel(null);
            }
            this.currentJob.value = null;
        }
        // This check is separate from the stop branch. When ON_DESTROY is also the stop event, the
        // job is cancelled first and then the continuation is resumed.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.destroyCallback.resumeWith(Unit.INSTANCE);
        }
    }
}
