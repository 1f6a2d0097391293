package unnamed;

import android.os.Build;
import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One class holds several coroutine bodies, and kind picks the body. Kind 0 is the update check
 * that UpdateChecker.checkForUpdates launches (first is the UpdateChecker). Kind 10 is
 * DeepLinkResolver's API status call. The other kinds belong to files outside the build.
 */
public final class MultiStepSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public int label;

    public MultiStepSuspendLambda(Object first, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MultiStepSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new MultiStepSuspendLambda(this.first, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                UpdateChecker checker = (UpdateChecker) this.first;
                MutableStateFlow stateFlow = checker.updateState;
                ReleaseInfo release;
                try {
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        // Set before the call, so a resume after suspension ends in the branch below.
                        this.label = 1;
                        result = CoroutineRunner.runWith(CoroutineDispatchers.io, new MediaSuspendLambda(ReleaseFeed.standard(), null, 0), this);
                        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return result;
                        }
                    } else {
                        ResultUtils.throwOnFailure(result);
                    }
                    release = (ReleaseInfo) result;
                } catch (java.util.concurrent.CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // A failed check only ends the checking state; what was offered or kept stays.
                    Log.w("LigaUpdate", "Update check failed (" + e.getClass().getSimpleName() + ")");
                    Object value;
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, UiState.copy((UiState) value, null, false, false, false, null, null, null, null, false, false, 1017)));
                    return Unit.INSTANCE;
                }
                // Only a release newer than this build (version code 100) that installs on this
                // device is offered, as the constructor's restore rule has it.
                boolean offered = release.versionCode > 100 && release.minSdk <= Build.VERSION.SDK_INT;
                Object value;
                boolean kept;
                do {
                    value = stateFlow.getValue();
                    // The offered release is also the one installUpdate downloads; an offer other
                    // than the kept release drops the kept release's file.
                    kept = !offered || release.equals(((UiState) value).release);
                } while (!stateFlow.compareAndSet(value, UiState.copy((UiState) value, release, false, true, !offered, null, offered ? release : null, null, null, false, false, kept ? 849 : 784)));
                return Unit.INSTANCE;
            case 10:
                // DeepLinkResolver.resolveAll (MeasurementManagerFutures.getMeasurementApiStatusAsync):
                // the backend's API status is the result.
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    this.label = 1;
                    result = ((DeepLinkResolver) this.first).store.getMeasurementApiStatus(this);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return result;
            default:
                throw new UnsupportedOperationException("MultiStepSuspendLambda kind " + this.kind);
        }
    }
}
