package unnamed;

/**
 * What the bonus transfer overlay provides to its content (BonusTransferDialog.EmptyKey): the
 * transfer's id, the transfer while it is shown flying into the bank (else null), its progress from
 * 0 to 1, and the sink the bank reports its position to.
 */
public final class TransferSlot {
    public final String transferId;
    public final BonusTransfer bank;
    public final AnimatableAction provider;
    public final ClaimCallback sink;

    public TransferSlot(String transferId, BonusTransfer bank, AnimatableAction provider, ClaimCallback sink) {
        this.transferId = transferId;
        this.bank = bank;
        this.provider = provider;
        this.sink = sink;
    }
}
