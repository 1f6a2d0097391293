package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The daily bonus bank card's figures: the balance now, the bank the day started with, and the
 * negative remainder left by a result correction (shown only when above 0); and what the promotion
 * banner beside it is handed with them, the month's rating action (PeriodSelectAction), which is all
 * BonusBankLambda gives the banner besides the bank.
 */
public final class BalanceInfo {
    public final long currentBalance;
    public final long startingBalance;
    public final long negativeRemainder;
    public final Function0 monthlyRating;

    public BalanceInfo(long currentBalance, long startingBalance, long negativeRemainder, Function0 monthlyRating) {
        this.currentBalance = currentBalance;
        this.startingBalance = startingBalance;
        this.negativeRemainder = negativeRemainder;
        this.monthlyRating = monthlyRating;
    }
}
