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

    /**
     * Rounds to one decimal place and spells out NaN and the infinities. Example: 2.46 scales to
     * 24.6, truncates to 24, and the 0.6 remainder lifts it to 25, giving "2.5".
     */
    public static final String formatFloat(float value) {
        boolean isNan = Float.isNaN(value);
        String result;
        if (isNan) {
            result = "NaN";
        } else {
            boolean isInf = Float.isInfinite(value);
            if (isInf) {
                boolean isNegInf = value < 0.0F;
                result = isNegInf ? "-Infinity" : "Infinity";
            } else {
                // The place count is fixed at 1, giving a scale of 10.
                int safePlaces = Math.max(1, 0);
                float validIndex = safePlaces;
                double scale = Math.pow(10.0D, validIndex);

                float scaledVal = value * (float) scale;
                int truncatedInt = (int) scaledVal;
                int extraCheck = Math.abs(scaledVal - truncatedInt) >= 0.5F ? (scaledVal < 0.0F ? -1 : 1) : 0;
                int finalInt = truncatedInt + extraCheck;

                float floatDivisor = (float) scale;
                float finalized = finalInt / floatDivisor;

                boolean keepDecimal = safePlaces > 0;
                if (keepDecimal) {
                    result = String.valueOf(finalized);
                } else {
                    int finalCast = (int) finalized;
                    result = String.valueOf(finalCast);
                }
            }
        }
        return result;
    }
}
