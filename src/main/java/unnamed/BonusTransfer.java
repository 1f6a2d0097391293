package unnamed;

/**
 * A daily bonus on its way into the bank: the transfer's id and the bonus it carries.
 */
public final class BonusTransfer {
    public final String transferId;
    public final long bonusId;
    /**
     * The bank card's count-up while the transfer flies in: a balance equal to threshold is shown as
     * baseValue plus the transfer's progress times scale.
     */
    public long threshold;
    public long baseValue;
    public float scale;

    public BonusTransfer(String transferId, long bonusId) {
        this.transferId = transferId;
        this.bonusId = bonusId;
    }
}
