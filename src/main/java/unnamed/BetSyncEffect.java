package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * When the live coupon finds a pending bet of its claim, the coupon takes over that bet's
 * operation id as its command key, its stake and its price mode, so the pending bet is shown as
 * it was placed.
 */
public final class BetSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BetPayload bet;
    public final MutableState commandKey;
    public final MutableState stakeInput;
    public final MutableState anyPrice;
    public final int kind;

    public BetSyncEffect(BetPayload bet, MutableState commandKey, MutableState stakeInput, MutableState anyPrice, Continuation continuation, int kind) {
        super(2, continuation);
        this.bet = bet;
        this.commandKey = commandKey;
        this.stakeInput = stakeInput;
        this.anyPrice = anyPrice;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BetSyncEffect) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new BetSyncEffect(this.bet, this.commandKey, this.stakeInput, this.anyPrice, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        BetPayload bet = this.bet;
        if (bet != null) {
            this.commandKey.setValue(bet.id);
            this.stakeInput.setValue(String.valueOf(bet.getStake()));
            this.anyPrice.setValue(bet.getAnyPrice());
        }
        return Unit.INSTANCE;
    }
}
