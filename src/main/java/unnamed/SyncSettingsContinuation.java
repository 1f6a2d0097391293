package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SyncSettingsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableStateFlow canClaimNow;
    public final MutableStateFlow claimed;
    public final ClaimReward claim;
    public final boolean canRetry;
    public final MutableStateFlow lastClaimId;
    public final MutableStateFlow onClaim;
    public final MutableStateFlow pending;
    public final Counter retries;
    public final MutableStateFlow rewarded;
    public final HorizontalAlignElement state;
    public final boolean loggedIn;
    public final boolean hasReward;

    public SyncSettingsContinuation(boolean hasReward, ClaimReward reward, boolean canRetry, boolean loggedIn, HorizontalAlignElement state, MutableStateFlow rewarded, MutableStateFlow onClaim, MutableStateFlow lastClaimId, MutableStateFlow canClaimNow, MutableStateFlow claimed, Counter retries, MutableStateFlow pending, Continuation create) {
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

        SyncSettingsContinuation continuation = (SyncSettingsContinuation) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;

        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        Counter retries = this.retries;
        MutableStateFlow pending = this.pending;
        return new SyncSettingsContinuation(this.hasReward, this.claim, this.canRetry, this.loggedIn, this.state, this.rewarded, this.onClaim, this.lastClaimId, this.canClaimNow, this.claimed, retries, pending, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);

        ClaimReward reward = this.claim;
        boolean hasReward = this.hasReward;
        if (hasReward && reward != null) {
            MutableStateFlow rewarded = this.rewarded;
            if (!((Boolean) rewarded.getValue()).booleanValue()) {
                ((Function1) this.onClaim.getValue()).invoke(reward.claimId);
                rewarded.setValue(Boolean.TRUE);
            }
        }
        MutableStateFlow claimed = this.claimed;

        MutableStateFlow lastClaimId = this.lastClaimId;
        if (hasReward && reward != null) {
            String claimId = reward.claimId;

            if (!ObjectUtils.areEqual(lastClaimId.getValue(), claimId) && (((Boolean) this.canClaimNow.getValue()).booleanValue() || !this.canRetry || !this.loggedIn)) {
                lastClaimId.setValue(claimId);
                claimed.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
        if (!((Boolean) claimed.getValue()).booleanValue()) {
            Counter retries = this.retries;
            if ((hasReward && !ObjectUtils.areEqual(lastClaimId.getValue(), reward != null ? reward.claimId : null)) || (this.state.canClaim && retries.count() == 0)) {
                claimed.setValue(Boolean.TRUE);
                this.pending.setValue(Boolean.FALSE);
                retries.setCount(retries.count() + 1);
            }
        }
        return Unit.INSTANCE;
    }
}
