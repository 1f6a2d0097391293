package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Job helpers of kotlinx.coroutines: the job of a context, its cancellation check, a completion
 * handler that runs immediately when the job is already complete, and runBlocking.
 */
public final class ContestComposeUtils {

    public static Job getJobFromContext(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** Throws the CancellationException of the context's job once it is no longer active. */
    public static void throwIfJobCancelled(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** With onCancelling the handler runs as soon as the job is cancelling, not only once it completes. */
    public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, Function1<? super Throwable, Unit> handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    public static <T> T runBlockingCoroutine(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }
}
