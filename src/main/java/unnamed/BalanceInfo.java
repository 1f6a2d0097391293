package unnamed;

/**
 * The daily bonus bank card's figures: the balance now, the bank the day started with, and the
 * negative remainder left by a result correction (shown only when above 0).
 */
public final class BalanceInfo {
    public final long currentBalance;
    public final long startingBalance;
    public final long negativeRemainder;

    public BalanceInfo(long currentBalance, long startingBalance, long negativeRemainder) {
        this.currentBalance = currentBalance;
        this.startingBalance = startingBalance;
        this.negativeRemainder = negativeRemainder;
    }
}
