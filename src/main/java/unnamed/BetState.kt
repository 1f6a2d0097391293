package unnamed

import org.json.JSONObject

/**
 * What a LiveBetCoordinator knows of its owner's live contest: the account, the live settings
 * last read (LiveEventParser.parseLiveEvents), the ids of operations still in flight, the
 * server's receipts by operation id, the bets placed but not yet settled, whether the settings
 * are being loaded, and the last error code.
 */
data class BetState(
    @JvmField val accountId: String,
    @JvmField val liveSettings: LiveResponse?,
    @JvmField val pendingOperations: Set<String>,
    @JvmField val receipts: Map<String, JSONObject>,
    @JvmField val pendingBets: Map<String, BetPayload>,
    @JvmField val loading: Boolean,
    @JvmField val errorCode: String?,
)
