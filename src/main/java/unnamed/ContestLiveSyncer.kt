/*
 * Rebuilds the coordinator's live-contest state. With kind 0 it only calls refreshState, and only
 * when the current session is the owner's. Otherwise, under a non-blocking gate, it sets the
 * loading flag, loads stored bet intents into pending state, fetches and merges the server's live
 * events, and recovers each pending operation. Each state change is a compare-and-set retry loop,
 * so a concurrent update is never overwritten. Errors are reported, and finally clears loading and
 * releases the gate.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal class ContestLiveSyncer(
    private val store: LiveBetCoordinator,
    private val kind: Int,
) {
    suspend fun run() {
        if (kind == 0) {
            val session = store.sessionSource.getSession()

            // A missing session or another user's session skips the refresh.
            if (session?.userId == store.ownerId) {
                coroutineScope { store.refreshState() }
            }

            return
        }

        val lock = store.gate
        val state = store.stateFlow

        // If another run holds the gate, this one returns at once instead of waiting.
        if (!lock.tryLock()) {
            return
        }

        try {
            // checkOwner runs again after the file and network work, before each state write.
            store.checkOwner()

            while (true) {
                val value = state.value

                // loading becomes true only while liveSettings is still null, so a refresh over
                // existing settings keeps them without the loading flag.
                if (state.compareAndSet(value, value.copy(loading = value.liveSettings == null))) {
                    break
                }
            }

            // Both "x.intent" and "x.intent.bak" give the id x, and toSet merges the two.
            val current = store.storageDir.listFiles().orEmpty().mapNotNull { file ->
                val name = file.name.removeSuffix(".bak")

                if (name.endsWith(".intent")) name.removeSuffix(".intent").also { OperationIdValidator.validate(it) } else null
            }.toSet()
            // An intent whose record is missing or unparsable still counts as pending but gets no
            // bet entry.
            val snapshot = current.mapNotNull { intentId ->
                val parsedBet = store.intentStore(intentId).readJsonRecord()?.let(store::parseLiveBet)

                if (parsedBet != null) intentId to parsedBet else null
            }.toMap()

            store.checkOwner()

            while (true) {
                val value = state.value

                if (state.compareAndSet(
                        value,
                        value.copy(
                            pendingOperations = value.pendingOperations + current,
                            pendingBets = value.pendingBets + snapshot,
                        ),
                    )
                ) {
                    break
                }
            }

            val response = store.client.fetchJson(
                "/contest-live",
                userId = store.ownerId,
            )
            val version = response.getInt("contract_version")
            // Only contract versions 3 through 8 are accepted; 9 throws IllegalArgumentException,
            // which the catch below reports.
            require(version in 3..8) { "CONTRACT_UPGRADE_REQUIRED" }

            val live = LiveEventParser.parseLiveEvents(store.ownerId, response)

            store.checkOwner()

            while (true) {
                val value = state.value

                if (state.compareAndSet(
                        value,
                        value.copy(
                            liveSettings = live,
                            pendingOperations = value.pendingOperations + live.pendingOperations,
                            loading = false,
                            errorCode = null,
                        ),
                    )
                ) {
                    break
                }
            }
            // An operation left without an answer (its intent still stored, or pending at the server) is looked up.
            state.value.pendingOperations.forEach { RecoverOperationJob(store, it).run() }
        } catch (exception: Exception) {
            store.reportError(exception)
        } finally {
            while (true) {
                val value = state.value

                // Runs on success and failure alike, so loading never stays set after this call.
                if (state.compareAndSet(value, value.copy(loading = false))) {
                    break
                }
            }

            lock.unlock(null)
        }
    }
}
