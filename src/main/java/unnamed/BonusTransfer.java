package unnamed;

/**
 * A daily bonus on its way into the bank: the transfer's id and the bonus it carries.
 */
public final class BonusTransfer {
    public final String transferId;
    public final long bonusId;

    public BonusTransfer(String transferId, long bonusId) {
        this.transferId = transferId;
        this.bonusId = bonusId;
    }
}
