/*
 * Coroutine body that reconciles a reward claim with several shared Compose states each time it
 * runs. It calls onClaim only while rewarded is false, then adopts a new claim id and resets
 * claimed when the allowed conditions hold. Otherwise it may mark the claim done, clear pending
 * and increase the retry count. It contains no suspension point, so invoke runs it to completion
 * on a fresh copy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SyncSettingsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState canClaimNow;
    public final MutableState claimed;
    public final ClaimReward claim;
    public final boolean canRetry;
    public final MutableState lastClaimId;
    public final MutableState onClaim;
    public final MutableState pending;
    public final IntState retries;
    public final MutableState rewarded;
    public final ClaimState state;
    public final boolean loggedIn;
    public final boolean hasReward;

    public SyncSettingsContinuation(boolean hasReward, ClaimReward reward, boolean canRetry, boolean loggedIn, ClaimState state, MutableState rewarded, MutableState onClaim, MutableState lastClaimId, MutableState canClaimNow, MutableState claimed, IntState retries, MutableState pending, Continuation create) {
        super(2, create);
        this.hasReward = hasReward;
        this.claim = reward;
        this.canRetry = canRetry;
        this.loggedIn = loggedIn;
        this.state = state;
        this.rewarded = rewarded;
        this.onClaim = onClaim;
        this.lastClaimId = lastClaimId;
        this.canClaimNow = canClaimNow;
        this.claimed = claimed;
        this.retries = retries;
        this.pending = pending;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;

        // create copies every captured value into a new instance bound to the caller's
        // continuation, so each launch runs with its own frame.
        SyncSettingsContinuation continuation = (SyncSettingsContinuation) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;

        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        IntState retries = this.retries;
        MutableState pending = this.pending;
        return new SyncSettingsContinuation(this.hasReward, this.claim, this.canRetry, this.loggedIn, this.state, this.rewarded, this.onClaim, this.lastClaimId, this.canClaimNow, this.claimed, retries, pending, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any state is touched.
        ResultUtils.throwOnFailure(obj);

        ClaimReward reward = this.claim;
        boolean hasReward = this.hasReward;
        if (hasReward && reward != null) {
            MutableState rewarded = this.rewarded;
            // rewarded guards onClaim: once it is true, later runs skip the callback even if the
            // reward differs.
            if (!((Boolean) rewarded.getValue()).booleanValue()) {
                ((Function1) this.onClaim.getValue()).invoke(reward.claimId);
                rewarded.setValue(Boolean.TRUE);
            }
        }
        MutableState claimed = this.claimed;

        MutableState lastClaimId = this.lastClaimId;
        if (hasReward && reward != null) {
            String claimId = reward.claimId;

            // A claim id different from lastClaimId is adopted, and claimed is reset to false,
            // when claiming is allowed now, retry is off or the user is not logged in; this run
            // then returns early.
            if (!ObjectUtils.areEqual(lastClaimId.getValue(), claimId) && (((Boolean) this.canClaimNow.getValue()).booleanValue() || !this.canRetry || !this.loggedIn)) {
                lastClaimId.setValue(claimId);
                claimed.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
        if (!((Boolean) claimed.getValue()).booleanValue()) {
            IntState retries = this.retries;
            // If not yet claimed, the claim is marked done when a reward's id still differs from
            // lastClaimId, or when the state allows claiming and retries is 0; for example,
            // retries goes from 0 to 1.
            if ((hasReward && !ObjectUtils.areEqual(lastClaimId.getValue(), reward != null ? reward.claimId : null)) || (this.state.canClaim() && retries.getIntValue() == 0)) {
                claimed.setValue(Boolean.TRUE);
                this.pending.setValue(Boolean.FALSE);
                retries.setIntValue(retries.getIntValue() + 1);
            }
        }
        return Unit.INSTANCE;
    }
}
