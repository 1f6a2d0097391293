package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The live coupon's stake field supporting text (kind 1): the points the player has to stake.
 * Guess: the wording "Доступно: N баллов", as the coupon's other hints count points.
 */
public final class BalanceContent implements Function2 {
    public final int kind;
    public final long balance;

    public BalanceContent(int kind, long balance) {
        this.kind = kind;
        this.balance = balance;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextKt.Text("Доступно: " + TextUtils2.formatThousands(this.balance) + " баллов", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
