package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.net.Uri;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRuntimeKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * One class holds several coroutine bodies, and kind picks the body. Kind 23 is the app's startup
 * task: it initializes telemetry (first is the Application). Kinds 13 and 15 are effects of the root
 * screen (BetMessages). Kind 7 is PushRecoveryJob's task, or the query action's. Kind 0 is
 * DeepLinkResolver's trigger registration. The other kinds belong to files outside the build.
 */
public final class MultiSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public int label;

    public MultiSuspendTask(Object first, Continuation continuation, int kind) {
        this(first, null, continuation, kind);
    }

    public MultiSuspendTask(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MultiSuspendTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new MultiSuspendTask(this.first, this.second, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 23:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    // Set before the call, so a resume after suspension ends in the branch below.
                    this.label = 1;
                    Object initialized = TelemetryManager.INSTANCE.initialize(this);
                    if (initialized == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return initialized;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 13:
                // The root screen's start effect, keyed by the signed-in user: the clock floor of
                // the live and server-time estimates starts again for the new user (guess).
                ResultUtils.throwOnFailure(result);
                ((LongHolder) this.second).value = SystemClock.elapsedRealtime();
                return Unit.INSTANCE;
            case 15:
                // The root screen's refresh effect: a finished refresh that failed is told in the
                // message host, in the words the rating screen uses for a failed refresh.
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    RefreshState refresh = (RefreshState) ((State) this.second).getValue();
                    if (refresh.inProgress || !refresh.failed) {
                        return Unit.INSTANCE;
                    }
                    this.label = 1;
                    Object shown = ((MessageHost) this.first).showSnackbar("Не удалось обновить. Показаны предыдущие данные.", this);
                    if (shown == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return shown;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 7:
                if (this.first instanceof JobParameters) {
                    // PushRecoveryJob's task (first the job's parameters, second the job): the
                    // push recovery of PushManager.
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        this.label = 1;
                        Object recovered = PushManager.recover((JobService) this.second, (JobParameters) this.first, this);
                        if (recovered == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return recovered;
                        }
                    } else {
                        ResultUtils.throwOnFailure(result);
                    }
                    return Unit.INSTANCE;
                }
                // The query action's task: the code gives it no body, so it ends at once (guess).
                return Unit.INSTANCE;
            case 27:
                // The avatar sync source's effect, keyed by the source and the lifecycle: while the
                // screen is started, the source's sync loop keeps the shown avatars fresh.
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    if (this.first == null) {
                        return Unit.INSTANCE;
                    }
                    this.label = 1;
                    Object repeated = LifecycleRuntimeKt.repeatOnLifecycle((Lifecycle) this.second, Lifecycle.State.STARTED,
                            new ChatSeenSyncCoroutine((ChatSyncSource) this.first), this);
                    if (repeated == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return repeated;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 0:
                // DeepLinkResolver.resolveUri (MeasurementManagerFutures.registerTriggerAsync): the
                // backend registers the trigger (second, the Uri).
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    this.label = 1;
                    Object registered = ((DeepLinkResolver) this.first).store.registerTrigger((Uri) this.second, this);
                    if (registered == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return registered;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("MultiSuspendTask kind " + this.kind);
        }
    }
}
