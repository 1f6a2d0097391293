package unnamed

/**
 * One row of the bank history (/ledger): its kind (type: stake, payout, refund, start_credit,
 * daily_bonus ...), the signed amount, the balance after it, when it was made and the settlement
 * revision it belongs to, if any.
 */
data class BetLedgerEntry(
    @JvmField val id: String,
    @JvmField val type: String,
    @JvmField val amount: Long,
    @JvmField val balance: Long,
    @JvmField val createdAt: Long,
    @JvmField val settlementRevisionId: String?,
)
