package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * Suspending block of one of three kinds: 0 emits a value and records the emission,
 * 1 loads a page of player-card predictions into a [PlayerCardStore],
 * 2 runs its work while a lifecycle is resumed.
 */
class PredictionsFetcher private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val source: Any?,
    private val payload: Any?,
    private val owner: Any?,
    private val context: Any?,
    private val extra: Any?,
) : suspend (Any?) -> Unit {
    /**
     * Kind 2. The three holders are only read by the block that runs while the lifecycle is
     * resumed, and nothing runs at all when enabled is false.
     */
    constructor(
        enabled: Boolean,
        lifecycle: Lifecycle,
        key: String,
        first: ValueHolder,
        second: ValueHolder,
        third: ValueHolder,
    ) : this(2, enabled, lifecycle, key, first, second, third)

    /**
     * Kind 0. The value to emit is kept in owner, and enabled decides whether the emission is also
     * recorded.
     */
    constructor(counter: Ref.IntRef, recorder: FlowRecorder, value: Any?, enabled: Boolean) :
        this(0, enabled, counter, recorder, value, null, null)

    /**
     * Kind 1. Enabled means the next page is requested and appended to the previous section
     * instead of replacing it.
     */
    constructor(store: PlayerCardStore, enabled: Boolean) :
        this(1, enabled, store, null, null, null, null)

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(receiver: Any?) {
        when (this.kind) {
            0 -> {
                val collector = receiver as FlowCollector<Any?>
                val counter = this.source as Ref.IntRef
                val recorder = this.payload as FlowRecorder
                val value = this.owner
                // The counter is set before emitting, so the recorded entry carries the number
                // taken for this emission.
                counter.element = recorder.counter().next()
                collector.emit(value)
                if (this.enabled) {
                    // A null value is recorded with hash 0.
                    recorder.events.record(EmittedEntry(value?.hashCode() ?: 0, counter.element, value))
                }
            }
            1 -> {
                val store = this.source as PlayerCardStore
                val state = store.state
                // Without a snapshot the block returns before fetching, and the finally block
                // below does not run.
                val snapshot = store.startLoading(true, this.enabled) ?: return
                val request = snapshot.request
                val previous = snapshot.section
                try {
                    var appendPage = this.enabled
                    val section = try {
                        parsePredictions(previous, store, request, this.enabled)
                    } catch (e: HttpException) {
                        // a changed card cannot be paged further, so it is loaded again from the start
                        if (!this.enabled || e.code != "PLAYER_CARD_CHANGED") {
                            throw e
                        }
                        appendPage = false
                        parsePredictions(previous, store, request, false)
                    }
                    // Appending keeps earlier pages, so 20 loaded plus 20 new gives 40. After a
                    // reload, or with no previous section, the new section replaces them.
                    store.applyResult({ current ->
                        val merged = if (appendPage && previous != null) {
                            section.copy(predictions = previous.predictions + section.predictions)
                        } else {
                            section
                        }
                        current.copy(section = merged)
                    }, snapshot)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it is not stored as a load error.
                    throw e
                } catch (e: Exception) {
                    // Any other failure, including a rejected card, is kept in the state instead
                    // of propagating.
                    store.applyResult({ current -> current.copy(error = e) }, snapshot)
                } finally {
                    // Loading is cleared only while request and generation still match the
                    // snapshot, so a newer load started meanwhile keeps its loading flag.
                    state.update { current ->
                        if (current.request == snapshot.request && current.generation == snapshot.generation) {
                            clearSnapshot(current)
                        } else {
                            current
                        }
                    }
                }
            }
            else -> {
                if (this.enabled) {
                    val lifecycle = this.source as Lifecycle
                    val key = this.payload as String
                    val first = this.owner as ValueHolder
                    val second = this.context as ValueHolder
                    val third = this.extra as ValueHolder
                    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        collectWhileResumed(key, first, second, third)
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        suspend fun parsePredictions(section: Section?, store: PlayerCardStore, request: WorkItem, refresh: Boolean): Section {
            // Paging continues after the last cursor and pins the card version. For example,
            // cursor "p20" gives "&after=p20&version=" followed by the version.
            val cursorPart = if (refresh && section != null) {
                "&after=" + section.nextCursor + "&version=" + section.version
            } else {
                ""
            }
            val updater = store.api as AccountUpdater
            // Pages ask for 20 entries, but the response is only rejected below when it holds more
            // than 50.
            val path = "/players/" + request.userId + "/predictions?scope=" + request.scope + "&limit=20" + cursorPart
            // A request without the asker's id fails the updater's owner check (ACCOUNT_CHANGED).
            val response = updater.update(path, request.owner)
            val header = PlayerCardSupport.parseCardHeader(response, request)
            val items = JsonFields.requireArray("predictions", response)
            val predictions = ArrayList<PlayerPrediction>(items.size)
            for (obj in items) {
                val entry = obj as JSONObject
                val status = entry.getString("status")
                // An unknown status fails the whole page rather than skipping the entry.
                if (status !in listOf("pending", "won", "lost", "half_won", "half_lost", "refunded")) {
                    throw IllegalArgumentException("RESULT_STATUS_UNKNOWN")
                }
                val legacy = entry.getBoolean("legacy")
                var market: ServerMarketTerms? = null
                var outcome: String? = null
                // Legacy entries carry no market or outcome. Others must name an outcome that
                // exists in their market.
                if (!legacy) {
                    val marketJson = entry.getJSONObject("market")
                    val sport = entry.getString("sport")
                    market = RequestUtils.parseMarketRules(sport, marketJson)
                    outcome = marketJson.getString("outcome")
                    require(market.isValidOutcome(outcome))
                }
                val stake = entry.getLong("stake")
                val payout = entry.getLong("payout")
                // A zero stake is rejected, while a zero payout is allowed.
                if (stake <= 0L || payout < 0L) {
                    throw IllegalArgumentException("INVALID_PLAYER_CARD")
                }
                val price = ServerJsonUtils.optString("price", entry)
                if (price != null) {
                    // Prices below 1 are rejected, and a missing price is accepted.
                    if (BigDecimal(price).compareTo(BigDecimal.ONE) < 0) {
                        throw IllegalArgumentException("INVALID_PLAYER_CARD")
                    }
                }
                val predictionId = JsonFields.requireString("id", entry)
                val matchId = JsonFields.requireString("match_id", entry)
                val tournamentId = JsonFields.requireString("tournament_id", entry)
                val contestDate = entry.getString("contest_date")
                // Only the shape is checked here. Values such as month 13 are left to the
                // timestamp parse below.
                val pattern = Pattern.compile("[0-9]{4}-[0-9]{2}-[0-9]{2}")
                if (!pattern.matcher(contestDate).matches()) {
                    throw IllegalArgumentException("INVALID_PLAYER_CARD")
                }
                // only checks that the contest date parses as a timestamp
                ServerJsonUtils.parseServerTime(contestDate + "T00:00:00Z")
                val acceptedAt = ServerJsonUtils.parseServerTime(entry.getString("accepted_at"))
                val homeTeam = entry.getString("home")
                val awayTeam = entry.getString("away")
                val league = ServerJsonUtils.optString("league", entry)
                val kickoff = JsonFields.requireTimestamp("kickoff_at", entry)
                val matchStatus = entry.getString("match_status")
                val score = ServerJsonUtils.optString("score", entry)
                val finalScore = ServerJsonUtils.optString("final_score", entry)
                val finishType = ServerJsonUtils.optString("finish_type", entry)
                val bookmaker = ServerJsonUtils.optString("bookmaker", entry)
                val provider = ServerJsonUtils.optString("provider", entry)
                val resultReview = entry.optBoolean("result_review")
                val regulationScore = ServerJsonUtils.optString("regulation_score", entry)
                predictions.add(
                    PlayerPrediction(
                        predictionId, matchId, tournamentId, contestDate, acceptedAt, status,
                        stake, payout, price, homeTeam, awayTeam, league, kickoff, matchStatus,
                        score, finalScore, finishType, market, outcome, bookmaker, provider,
                        resultReview, regulationScore
                    )
                )
            }
            // This total must be at least the number of entries on this page.
            val visibleTotal = PlayerCardSupport.getNonNegativeInt("visible_total", response)
            val nextCursor = ServerJsonUtils.optString("next_cursor", response)
            if (nextCursor != null) {
                OperationIdValidator.validate(nextCursor)
            }
            val version = response.getString("version")
            val versionPattern = Pattern.compile("[0-9a-f]{64}")
            // The version must be exactly 64 lowercase hex characters.
            if (!versionPattern.matcher(version).matches() || predictions.size > 50 || visibleTotal < predictions.size) {
                throw IllegalArgumentException("INVALID_PLAYER_CARD")
            }
            val ids = predictions.map { it.predictionId }
            // Duplicate prediction ids within one page reject the page.
            if (ids.toSet().size != predictions.size) {
                throw IllegalArgumentException("INVALID_PLAYER_CARD")
            }
            // A cursor must equal the id of the last entry, so an empty page that still has a
            // cursor is rejected.
            if (nextCursor != null) {
                val last = predictions.lastOrNull()
                if (last?.predictionId != nextCursor) {
                    throw IllegalArgumentException("INVALID_PLAYER_CARD")
                }
            }
            return Section(header, predictions, nextCursor, version, visibleTotal)
        }

        /** Marks the state as no longer loading. */
        @JvmStatic
        fun clearSnapshot(state: PlayerCardState): PlayerCardState {
            return state.copy(isLoading = false)
        }
    }
}

/**
 * The predictions list of the player card on screen (PredictionsFetcher kind 1): its state (the
 * request, the load generation, the loaded section, loading and the last error) and the owner-checked
 * client its pages are fetched with. Each load bumps the generation, so the answer of a load that a
 * newer one has overtaken is dropped.
 */
class PlayerCardStore(@JvmField val api: AccountUpdater) {
    @JvmField
    val state = MutableStateFlow(PlayerCardState())

    /** A started load: the request, the section it starts from and its generation. */
    class Load(@JvmField val request: WorkItem, @JvmField val section: Section?, @JvmField val generation: Long)

    /**
     * Starts a load (loading marks it running): what it starts from, or null when there is no
     * request, or when the next page is asked (append) and the section has no next cursor.
     */
    fun startLoading(loading: Boolean, append: Boolean): Load? {
        while (true) {
            val current = state.value
            val request = current.request ?: return null
            if (append && current.section?.nextCursor == null) return null
            val started = current.copy(generation = current.generation + 1, isLoading = loading, error = null)
            if (state.compareAndSet(current, started)) return Load(request, started.section, started.generation)
        }
    }

    /** Applies a load's result while the request and generation are still those the load started with. */
    fun applyResult(change: (PlayerCardState) -> PlayerCardState, snapshot: Load) {
        state.update { current ->
            if (current.request == snapshot.request && current.generation == snapshot.generation) change(current) else current
        }
    }
}

/**
 * Numbers the emissions of a flow and, when asked (PredictionsFetcher kind 0), records each one
 * with its number.
 */
class FlowRecorder {
    private val numbers = generateSequence(1) { it + 1 }.iterator()

    @JvmField
    val events = Events()

    /** The numbers given to emissions, from 1. */
    fun counter(): Iterator<Int> = numbers

    class Events {
        @JvmField
        val entries = ArrayList<EmittedEntry>()

        fun record(entry: EmittedEntry) {
            synchronized(entries) { entries.add(entry) }
        }
    }
}

/** One recorded emission: the value's hash (0 for null), its number and the value. */
data class EmittedEntry(@JvmField val hash: Int, @JvmField val number: Int, @JvmField val value: Any?)

/**
 * PredictionsFetcher kind 2's work while the lifecycle is resumed: first's callback gets the key
 * on resume, second's and third's when the lifecycle drops below resumed (guess from the three
 * holders' callbacks).
 */
private suspend fun collectWhileResumed(key: String, first: ValueHolder, second: ValueHolder, third: ValueHolder) {
    first.value?.invoke(key)
    try {
        kotlinx.coroutines.awaitCancellation()
    } finally {
        second.value?.invoke(key)
        third.value?.invoke(key)
    }
}
