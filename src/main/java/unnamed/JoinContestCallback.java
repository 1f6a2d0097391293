/*
 * Click handler that starts a join request in a coroutine. It marks submitted true for as long as
 * the job runs and stores any operation id the coordinator reports in commandKey. The coordinator
 * decides when onOperation fires; this class only forwards the id into the state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The live coupon's join button: joins the day's live contest through the coordinator
 * (joinContest). submitted is set while the request runs; the operation id that the coordinator
 * reports becomes the command key, as for a bet.
 */
public final class JoinContestCallback implements Function0 {
    public final CoroutineScope scope;
    public final MutableState submitted;
    public final LiveBetCoordinator coordinator;
    public final DayEntry day;
    public final MutableState commandKey;

    public JoinContestCallback(CoroutineScope scope, MutableState submitted, LiveBetCoordinator coordinator, DayEntry day, MutableState commandKey) {
        this.scope = scope;
        this.submitted = submitted;
        this.coordinator = coordinator;
        this.day = day;
        this.commandKey = commandKey;
    }

    @Override
    public final Object invoke() {
        LiveBetCoordinator coordinator = this.coordinator;
        DayEntry day = this.day;
        MutableState commandKey = this.commandKey;
        MutableState submitted = this.submitted;
        // The coordinator calls this with the operation id, which then becomes the command key.
        Function1 onOperation = id -> {
            commandKey.setValue(id);
            return Unit.INSTANCE;
        };
        // submitted is set before the launch, so it is already true when the first frame shows the
        // pending state.
        submitted.setValue(Boolean.TRUE);
        // The coroutine starts in the caller's scope with no added context, so cancelling that
        // scope also cancels the request.
        Job job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, completion) -> coordinator.joinContest(day, onOperation, (Continuation) completion));
        // The completion handler runs whether the job completes, fails or is cancelled, so
        // submitted is always reset to false.
        job.invokeOnCompletion(cause -> {
            submitted.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
