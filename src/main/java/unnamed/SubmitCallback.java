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
 * The live coupon's submit button: the claim's selection is bet with the typed stake through the
 * coordinator (placeBet). The price mode is "any" while increases are allowed and the box for
 * changed coefficients is checked, otherwise "strict". submitted is set while the request runs;
 * the operation id that the coordinator reports becomes the command key, under which the coupon
 * finds the pending bet and its decision. A missing claim or stake sends nothing.
 */
public final class SubmitCallback implements Function0 {
    public final ClaimKey claim;
    public final Integer stake;
    public final CoroutineScope scope;
    public final MutableState submitted;
    public final LiveBetCoordinator coordinator;
    public final boolean allowIncrease;
    public final MutableState higherAllowed;
    public final MutableState commandKey;

    public SubmitCallback(ClaimKey claim, Integer stake, CoroutineScope scope, MutableState submitted, LiveBetCoordinator coordinator, boolean allowIncrease, MutableState higherAllowed, MutableState commandKey) {
        this.claim = claim;
        this.stake = stake;
        this.scope = scope;
        this.submitted = submitted;
        this.coordinator = coordinator;
        this.allowIncrease = allowIncrease;
        this.higherAllowed = higherAllowed;
        this.commandKey = commandKey;
    }

    @Override
    public final Object invoke() {
        ClaimKey claim = this.claim;
        Integer stake = this.stake;
        if (claim == null || stake == null) {
            return Unit.INSTANCE;
        }
        // Guess: the checked box accepts any coefficient ("any"), the unchecked one only the shown one.
        String priceMode = this.allowIncrease && ((Boolean) this.higherAllowed.getValue()).booleanValue() ? "any" : "strict";
        LiveBetCoordinator coordinator = this.coordinator;
        MutableState commandKey = this.commandKey;
        MutableState submitted = this.submitted;
        Function1 onOperation = id -> {
            commandKey.setValue(id);
            return Unit.INSTANCE;
        };
        submitted.setValue(Boolean.TRUE);
        Job job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, completion) -> coordinator.placeBet(claim, stake.intValue(), priceMode, onOperation, (Continuation) completion));
        job.invokeOnCompletion(cause -> {
            submitted.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
