/*
 * Submits a pre-match coupon bet as a resumable state machine driven by `step`. A fresh run
 * records a tap event with a stake band and reads the pending draft from the owner's state. It
 * then checks the account, match admission, balance, stake limits and whether the quoted selection
 * still matches the current one, and stores a bet intent in a per-account cache under a file lock.
 * After updating state it hands the intent to a placement submitter, which may suspend. The
 * placement result is applied and a refresh is requested, which may suspend again; every
 * validation failure except cancellation is logged before being rethrown.
 */
package unnamed

import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CouponBetSubmitter(
    val stake: Int,
    val owner: AuthRepository,
    val selectionId: String,
    val quote: Payload,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion),
    Function1<Any?, Any?> {
    /**
     * `key` and `service` keep the account id and owner alive across the suspension in placement
     * submission; `step` picks where `invokeSuspend` continues: 0 fresh start, 1 after submission,
     * 2 after the refresh.
     */
    var key: String? = null
    var service: AuthRepository? = null
    var step: Int = 0

    /**
     * Each invocation builds a new instance with `p1` as its completion and runs it from step 0,
     * so this object's fields are never reused across calls.
     */
    override fun invoke(p1: Any?): Any? =
        CouponBetSubmitter(stake, owner, selectionId, quote, p1 as Continuation<Any?>).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val quote = this.quote
        val owner = this.owner
        val accountId: String
        val target: AuthRepository
        val placement: Any?
        when (step) {
            0 -> {
                result.getOrThrow()
                // Bands are half-open ranges by stake, for example 250 falls in "100_499" and 1000
                // or more in "1000_plus"; zero or negative stakes are tagged "invalid" but still
                // proceed to validation.
                val stakeBand = when {
                    stake <= 0 -> "invalid"
                    stake < 100 -> "1_99"
                    stake < 500 -> "100_499"
                    stake < 1000 -> "500_999"
                    else -> "1000_plus"
                }
                TelemetryManager.recordEventWithDefaults(
                    "bet_submit_tap",
                    mapOf("mode" to "prematch", "stake_band" to stakeBand),
                    mapOf("flow_id" to TelemetryManager.getOrCreateUuid("prematch_coupon")),
                )
                val dataDir = owner.cacheDir
                // With no draft in state the call ends quietly with no failure event.
                val pending = (owner.stateHolder.state.value as ClientState).draft ?: return Unit
                val pendingQuote = pending.payload
                val matchId = pending.ranked.id
                // A draft for a different selection, or one that already has a bet id but no
                // decision, also ends the call silently.
                if (pending.payload.key != selectionId ||
                    (pending.betId != null && pending.decisionJson == null)
                ) {
                    return Unit
                }

                val matched: Payload
                val saved: BetResponse?
                try {
                    owner.checkAccountState()
                    accountId = owner.signedInUserId()
                    val session = (owner.stateHolder.state.value as ClientState).data!!
                    val matches = session.matches
                    val contest = session.tournament ?: throw IllegalStateException("CONTEST_UNAVAILABLE")
                    // Current server time is estimated as the last server time plus local time
                    // elapsed since that refresh, clamped at zero so a clock reading below the
                    // refresh point never moves time backwards; e.g. serverTime 1000000,
                    // refreshedElapsed 5000, clock 7000 gives 1002000.
                    val elapsed = (owner.clock.now() as Number).toLong() -
                        (owner.stateHolder.state.value as ClientState).refreshedElapsed
                    val now = session.serverTime + elapsed.coerceAtLeast(0L)
                    if (!matches.any { it.id == matchId && it.isOpenAt(now) }) {
                        throw IllegalStateException("MATCH_ADMISSION_CLOSED")
                    }
                    val balance = contest.balance
                    // A missing balance counts as zero here and in the next check.
                    if ((balance?.amount ?: 0L) <= 0L) {
                        throw IllegalStateException("DAILY_BALANCE_EMPTY")
                    }
                    // Both a stake below the contest minimum and one above the balance report the
                    // same code; e.g. balance 300 with stake 500 throws.
                    if (stake < contest.minStake || stake.toLong() > (balance?.amount ?: 0L)) {
                        throw IllegalArgumentException("INSUFFICIENT_BALANCE")
                    }

                    val match = matches.firstOrNull { it.id == matchId }
                    matched = match?.selections?.firstOrNull { it.key == pendingQuote.key }
                        ?: throw IllegalStateException("REFRESH_REQUIRED")
                    // Odds are compared with `BigDecimal.compareTo`, which ignores scale, so
                    // values differing only in trailing zeros count as unchanged.
                    val unchanged = quote.marketId == matched.marketId &&
                        quote.outcome == matched.outcome &&
                        quote.terms == matched.terms &&
                        quote.key == matched.key &&
                        quote.terms.line == matched.terms.line &&
                        quote.status == matched.status &&
                        BigDecimal(quote.odds).compareTo(BigDecimal(matched.odds)) == 0
                    if (!unchanged) throw IllegalStateException("QUOTE_CHANGED")
                    // Expiry is checked only after the quote is known to be unchanged, then
                    // freshness, then the per-selection stake cap.
                    if (now >= matched.expiresAt) throw IllegalStateException("QUOTE_EXPIRED")
                    if (!matched.isFreshAt(now)) throw IllegalStateException("REFRESH_REQUIRED")
                    if (stake > matched.maxStake) throw IllegalArgumentException("STAKE_EXCEEDS_SAFE_LIMIT")

                    val store = MobileCacheHelper(dataDir, accountId, 4)
                    val draft = BetIntentDraft(this.stake, contest.id, matched.key, matched.marketId, contest.roundId, matched.quoteVersion, matched.odds)
                    // Insert a new intent unless one is already stored, in which case it is updated.
                    saved = if (store.withFileLock(StoreQuery(3, store)) as PendingAction? == null) {
                        store.withFileLock(IntentWrite(store, draft, 0)) as BetResponse?
                    } else {
                        store.withFileLock(IntentWrite(store, draft, 1)) as BetResponse?
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown without telemetry; other failures are logged by
                    // HTTP status code when available, otherwise by message, and then rethrown.
                    if (e !is CancellationException) {
                        val reason = (e as? HttpException)?.code ?: e.message
                        TelemetryManager.recordEventWithDefaults(
                            "bet_validation_failed",
                            mapOf("mode" to "prematch", "reason" to TextUtils2.mapErrorCode(reason)),
                            mapOf("flow_id" to TelemetryManager.getOrCreateUuid("prematch_coupon")),
                        )
                    }
                    throw e
                }

                val store = MobileCacheHelper(dataDir, accountId, 4)
                // This runs outside the try, so a null write result fails here without a
                // validation-failed event.
                val intent = saved!!.payload
                TelemetryManager.attachFlow(intent.id, TelemetryManager.getOrCreateUuid("prematch_coupon"), accountId)
                TelemetryManager.track("bet_intent_saved", intent.id, mapOf("mode" to "prematch"), accountId)
                // State is updated with the saved intent before placement starts, so it reflects
                // the intent even if submission later fails.
                owner.updateState(ResultMapper(saved, pending, matched, 29) as (ClientState) -> ClientState)
                val submitter = PlacementSubmitter(owner.intentStore, store)
                // Fields and `step` are set before calling `submit`, so a suspended call resumes
                // in step 1 with the account and owner restored.
                key = accountId
                service = owner
                step = 1
                placement = submitter.submit(intent.id, this)
                if (placement === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                target = owner
            }

            // Resuming after submission: `getOrThrow` rethrows a submission failure, otherwise
            // yields the placement result.
            1 -> {
                target = service!!
                accountId = key!!
                placement = result.getOrThrow()
            }

            // Resuming after the refresh only surfaces its failure, if any.
            2 -> {
                result.getOrThrow()
                return Unit
            }

            else -> {
                // Any other step means the machine was resumed without being started.
                Errors.report("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        target.applyPlacement(placement as PlacementResult)
        // References are cleared and `step` set to 2 before the refresh call, so a suspended
        // refresh resumes in the finishing branch.
        key = null
        service = null
        step = 2
        if (owner.refreshAfterPlacement(accountId, this) !== COROUTINE_SUSPENDED) {
            return Unit
        }
        return COROUTINE_SUSPENDED
    }
}
