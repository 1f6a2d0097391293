/*
 * Coordinates live contest joins and live bets for one owner account. joinContest and placeBet
 * build JSON commands and pass them to PlaceBetCoroutine on the IO dispatcher, and
 * handleSettlement processes the server's decision for an operation. Shared state sits in
 * stateFlow, which tracks pending operations, pending bets, receipts and the last error code, and
 * stateHolder reads that same flow. For an accepted or rejected decision, the operation's intent
 * record under storageDir is checked against the response, a receipt file is written, and the
 * intent is deleted. Most entry points first check that the current session still belongs to
 * ownerId.
 */
package unnamed

import java.io.File
import java.math.BigDecimal
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import org.json.JSONObject

class LiveBetCoordinator(
  val ownerId: String,
  val client: RemoteDataHandler,
  val sessionSource: SecureSessionStore,
  parentDir: File,
  val reconciler: Reconciler,
) {
  val stateFlow = MutableStateFlow(BetState(ownerId, null, emptySet(), emptyMap(), emptyMap(), false, null))
  /**
   * Wraps the same flow, so reads through stateHolder.state see every update made through
   * stateFlow.
   */
  @JvmField
  val stateHolder = ContestHolder(stateFlow)
  val gate = Mutex()
  val workerPool = Semaphore(4)
  val inFlight = ConcurrentHashMap<String, Any>()
  // Intents and receipts of this owner's live operations are kept in this directory.
  val storageDir: File

  init {
    // ownerId becomes part of a directory name, so it is validated before the path is built.
    OperationIdValidator.validate(ownerId)
    storageDir = File(parentDir, "$ownerId.live-consent")
  }

  /**
   * Each operation's intent is kept in "<operationId>.intent" inside storageDir, and the id is
   * validated because it becomes a file name.
   */
  fun intentStore(operationId: String): MultiRoleHolder { OperationIdValidator.validate(operationId); return MultiRoleHolder(File(storageDir, "$operationId.intent")) }

  fun checkOwner() {
    // A missing session gives a null userId, which also fails this check.
    if(sessionSource.getSession()?.userId!=ownerId) throw IllegalArgumentException("ACCOUNT_CHANGED")
  }

  suspend fun refreshState() {
    // The only work done here is the owner check, run on the IO dispatcher, which throws if the
    // account has changed.
    CoroutineRunner.withContext(CoroutineDispatchers.io) {
      checkOwner()
    }
  }

  suspend fun joinContest(tournament: DayEntry, callback: (String) -> Unit) {
    TelemetryManager.recordEventWithDefaults(event = "contest_join_start", properties = mapOf("mode" to "live"))
    try {
      checkOwner()
      // A tournament that is already joined, or where joining is not available, is refused before
      // any request is built.
      if (!tournament.joinAvailable || tournament.joined) throw IllegalArgumentException("LIVE_JOIN_UNAVAILABLE")
      val path = "/contest-live/tournaments/${tournament.tournamentId}/join"
      // Joins use contract_version 1, which handleSettlement requires in every response body, and
      // each call gets a new random operation id.
      val command = JSONObject().put("contract_version", 1).put("operation_id", java.util.UUID.randomUUID().toString()).put("tournament_id", tournament.tournamentId).put("publication_id", tournament.publicationId).put("rules_version", "football-live-regulation-v1")
      // Joins pass no pick, so parseLiveBet returns null for their intents.
      CoroutineRunner.withContext(CoroutineDispatchers.io, PlaceBetCoroutine(this, command, path, null, callback) as Function2<CoroutineScope, Continuation<Any?>, Any?>)
    } catch(error: Exception) {
      reportError(error)
    }
  }

  fun reportError(error: Exception) {
    // Cancellation is rethrown so coroutine cancellation propagates instead of being stored as an
    // error code.
    if(error is CancellationException) throw error
    val account = sessionSource.getSession()?.userId
    // Errors that arrive after the account has switched or signed out leave the state unchanged.
    if(account == ownerId) {
      // Only short upper-case codes are shown as the error; anything else falls back to a generic one.
      val code = (error as? HttpException)?.code ?: error.message?.takeIf { it.matches(Regex("[A-Z_0-9]{3,80}")) } ?: "LIVE_UNAVAILABLE"
      stateFlow.update { it.copy(errorCode = code) }
    }
  }

  fun handleSettlement(operationId: String, body: JSONObject) {
    checkOwner()
    // An accepted, rejected or pending response is only used if its contract version and operation
    // id match.
    if(body.getInt("contract_version") != 1 || body.getString("operation_id") != operationId) throw IllegalArgumentException("OPERATION_MISMATCH")
    val decision = body.getString("decision")
    if(decision=="pending") {
      // A pending decision must come with HTTP status 202 and live mode.
      if(body.getInt("http_status")!=202||body.getString("mode")!="live") throw IllegalArgumentException("Failed requirement.")
      // Only bets appear in pendingBets, so this lookup chooses between the bet event and the join
      // event.
      val hasIntent = stateHolder.state.value.pendingBets.containsKey(operationId)
      trackEvent(if(hasIntent) "bet_pending" else "contest_join_pending", operationId, mapOf("mode" to "live", "result" to "pending"))
      stateFlow.update{it.copy(pendingOperations=it.pendingOperations+operationId)}
    } else if(decision in listOf("accepted","rejected")) {
      val store = intentStore(operationId)
      val intent = store.readJsonRecord()
      // When there is no intent record, no receipt is written, but the state is still cleared and
      // reconcile still runs.
      if(intent!=null)
        run {
          if(intent.getString("owner") != ownerId) throw IllegalArgumentException("ACCOUNT_CHANGED")
          val command = intent.getJSONObject("command")
          // Field checks apply only to accepted bets. Rejected decisions and joins go straight to
          // the receipt.
          if(decision == "accepted" && intent.getString("path") == "/contest-live/bets") {
            val bet = body.getJSONObject("bet"); val live = bet.getJSONObject("live")
            if(
              bet.getString("mode") != "live" ||
              bet.getString("tournament_id") != command.getString("tournament_id") ||
              bet.getString("selection_id") != command.getString("selection_id") ||
              bet.getInt("stake") != command.getInt("stake") ||
              live.getString("offer_version") != command.getString("terms_version") ||
              live.getString("consent_rules_version") != if (command.getInt("contract_version") == 3) "live-simple-v1" else "lr01-v1"
            ) throw IllegalArgumentException("OPERATION_MISMATCH")
            val requestedPrice = BigDecimal(command.getString("price_decimal"))
            val settledPrice = BigDecimal(bet.getString("price_decimal"))
            // The settled price has to be valid under the price rules of the command's contract version.
            val parsedPrice = runCatching { BetDecisionHelper.parsePrice(bet.getString("price_decimal"), true, command.getInt("contract_version") == 3) }
            if (parsedPrice.isFailure) throw IllegalArgumentException("OPERATION_MISMATCH")
            val priceMode = command.getString("price_mode")
            // Each price mode limits how far the settled price may differ from the requested one.
            val priceMatches = when (priceMode) {
              "higher" -> settledPrice >= requestedPrice
              "strict" -> settledPrice.compareTo(requestedPrice) == 0
              "any" -> live.optString("price_mode") == "any" && settledPrice > BigDecimal.ONE && settledPrice <= BigDecimal("99999999.9999") && settledPrice.scale() <= 4
              else -> false
            }
            if (!priceMatches) throw IllegalArgumentException("OPERATION_MISMATCH")
            RequestUtils.parseMarketRules(bet.optString("sport", "football"), bet.getJSONObject("market"))
          }
          // The receipt is written before the intent is deleted, so a failed write leaves the
          // intent in place.
          MultiRoleHolder(File(storageDir,"$operationId.receipt")).writeJsonRecord(body)
          trackEvent(
            eventName = if (intent.getString("path") == "/contest-live/bets") "bet_receipt_received" else "contest_join_result",
            operationId = operationId,
            stakeSize = mapOf("mode" to "live", "result" to decision, "reason" to TextUtils2.mapErrorCode(body.optString("code"))),
          )
          store.deleteRecordFiles()
        }
      // The operation moves out of both pending sets into receipts, and the earlier error code is
      // cleared.
      stateFlow.update{it.copy(pendingOperations=it.pendingOperations-operationId,receipts=it.receipts+(operationId to body),pendingBets=it.pendingBets-operationId,errorCode=null)}
      reconciler.reconcile()
    }
    else {throw IllegalArgumentException("OPERATION_UNRESOLVED")}
  }

  /**
   * Rebuilds a BetPayload from a stored intent, and throws if the intent belongs to another owner.
   */
  fun parseLiveBet(body: JSONObject): BetPayload? {
    if(body.getString("owner") != ownerId) { throw IllegalArgumentException("ACCOUNT_CHANGED") }
    val pick = body.optJSONObject("pick") ?: return null
    val command = body.getJSONObject("command")
    val operationId = command.getString("operation_id")
    val viewId = pick.getString("view_id")
    val marketKind = pick.getString("kind")
    // An absent line gives "", and a JSON null can read as "null". Both become a null market line.
    val marketLine = pick.optString("line").takeIf { it.isNotEmpty() && it != "null" }
    val selectionName = pick.getString("outcome")
    val stake = command.getInt("stake")
    // Two flags encode the mode: "higher" sets the first, "any" sets the second, and "strict"
    // leaves both false.
    val priceMode = command.getString("price_mode") == "higher"
    return BetPayload(operationId, viewId, marketKind, marketLine, selectionName, stake, priceMode, command.getString("price_mode") == "any")
  }

  fun trackEvent(eventName: String, operationId: String, stakeSize: Map<String, String>) { TelemetryManager.track(eventName,operationId,stakeSize,ownerId) }

  suspend fun placeBet(candidate: ClaimKey, stake: Int, priceMode: String, callback: (String) -> Unit) {
    val state = stateHolder.state
    val telemetry = TelemetryManager
    // The stake is grouped into a band for telemetry. For example, 250 falls in "100_499", and 0
    // or less is "invalid".
    telemetry.recordEventWithDefaults(event = "bet_submit_tap", properties = mapOf("mode" to "live", "price_mode" to priceMode, "stake_band" to when { stake <= 0 -> "invalid"; stake < 100 -> "1_99"; stake < 500 -> "100_499"; stake < 1000 -> "500_999"; else -> "1000_plus" }), featureContext = mapOf("flow_id" to telemetry.getOrCreateUuid("live_coupon")))
    try {
      if (priceMode !in listOf("strict", "higher", "any")) throw IllegalArgumentException("LIVE_UNAVAILABLE")
      // Any-price mode is refused unless the live settings explicitly allow it.
      if (priceMode == "any" && state.value.liveSettings?.anyPriceAllowed != true) throw IllegalArgumentException("LIVE_UNAVAILABLE")
      checkOwner()
      // Stakes below 100 are refused, and this check runs after the telemetry tap is recorded.
      if(stake<100) { throw IllegalArgumentException("LIVE_UNAVAILABLE") }
      val s=candidate.selection;val line=candidate.market; val tournament=candidate.event
      // A selection that is blocked, or that has no terms version or price, cannot be bet on.
      if(s.blockReason!=null||s.termsVersion==null||s.priceDecimal==null) { throw IllegalArgumentException("LIVE_UNAVAILABLE") }
      if (s.maxSafeStake != null && stake > s.maxSafeStake) throw IllegalArgumentException("STAKE_EXCEEDS_SAFE_LIMIT")
      // The chosen version later decides the consent rules and the price parsing used in
      // handleSettlement.
      val contractVersion = if (state.value.liveSettings?.simpleConsent == true) 3 else 2
      val command=JSONObject().put("contract_version",contractVersion).put("operation_id",java.util.UUID.randomUUID().toString())
        .put("tournament_id",tournament.tournamentId).put("selection_id",s.selectionId).put("terms_version",s.termsVersion)
        .put("stake",stake).put("rules_version",RulesVersions.forLive(tournament.sport, tournament.leagueId)).put("price_mode",priceMode).put("price_decimal",s.priceDecimal)
      // These keys match the ones parseLiveBet reads from an intent's pick.
      val pick=JSONObject().put("view_id",tournament.viewEventId).put("kind",line.kind).put("line",line.terms?.line).put("outcome",s.outcome)
      CoroutineRunner.withContext(CoroutineDispatchers.io, PlaceBetCoroutine(this, command, "/contest-live/bets", pick, callback) as Function2<CoroutineScope, Continuation<Any?>, Any?>)
    } catch(error: Exception) {
      // Validation failures are recorded without cancellations, and reportError then rethrows
      // those cancellations.
      if(error !is CancellationException) TelemetryManager.recordEventWithDefaults(event = "bet_validation_failed", properties = mapOf("mode" to "live", "reason" to TextUtils2.mapErrorCode((error as? HttpException)?.code ?: error.message)), featureContext = mapOf("flow_id" to TelemetryManager.getOrCreateUuid("live_coupon")))
      reportError(error)
    }
  }
}
