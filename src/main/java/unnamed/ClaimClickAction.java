package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The daily bonus claim button's click (DailyBonusBlock): a claim that can go ahead starts a new
 * dial run (in progress, the next animation step, no result shown or finished yet) and is sent
 * through onClaim. DialRotationState runs the dial, or shows the result at once when animations
 * are off (animationsEnabled) or the screen is not resumed.
 */
public final class ClaimClickAction implements Function0 {
    public final ClaimState state;
    public final boolean animationsEnabled;
    public final boolean resumed;
    public final Function0 onClaim;
    public final MutableState claimInProgress;
    public final MutableState rewardShown;
    public final MutableState claimFinished;
    public final IntState animationStep;

    public ClaimClickAction(ClaimState state, boolean animationsEnabled, boolean resumed, Function0 onClaim,
            MutableState claimInProgress, MutableState rewardShown, MutableState claimFinished, IntState animationStep) {
        this.state = state;
        this.animationsEnabled = animationsEnabled;
        this.resumed = resumed;
        this.onClaim = onClaim;
        this.claimInProgress = claimInProgress;
        this.rewardShown = rewardShown;
        this.claimFinished = claimFinished;
        this.animationStep = animationStep;
    }

    @Override
    public Object invoke() {
        // A second tap while a claim runs sends nothing.
        if (!state.canClaim() || (Boolean) claimInProgress.getValue()) {
            return Unit.INSTANCE;
        }
        rewardShown.setValue(false);
        claimFinished.setValue(false);
        claimInProgress.setValue(true);
        animationStep.setIntValue(animationStep.getIntValue() + 1);
        onClaim.invoke();
        return Unit.INSTANCE;
    }
}
