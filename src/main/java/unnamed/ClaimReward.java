package unnamed;

/**
 * The award of a daily bonus claim: the claim and its transaction, the wheel sector it landed on,
 * the amount, the balance after it and when it was made.
 */
public final class ClaimReward {
    public final String claimId;
    public final String transactionId;
    public final int index;
    public final long amount;
    public final long balanceAfter;
    public final String createdAt;

    public ClaimReward(String claimId, String transactionId, int index, long amount, long balanceAfter, String createdAt) {
        this.claimId = claimId;
        this.transactionId = transactionId;
        this.index = index;
        this.amount = amount;
        this.balanceAfter = balanceAfter;
        this.createdAt = createdAt;
    }
}
