package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Suspend blocks run for [DeepLinkViewModel]; [index] selects which one.
 */
internal class RefreshStateCoroutine(
    private val owner: DeepLinkViewModel,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each index runs a single block; any index outside 0 to 10 falls through to syncing
     * notifications with 2.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            1 -> {
                uf0.r(MappedFlow(17, owner.contests)).collect(ViewModelCollector(4, owner))
            }

            0 -> {
                val repository = owner.authRepository
                repository.fetchAccount(null, RepositoryAction(repository, null, 8))
            }

            2 -> {
                val repository = owner.authRepository
                repository.fetchAccount(null, RepositoryTask(repository, null, 5))
            }

            3 -> {
                val claims = owner.authRepository.claimHolder
                // The load runs on the IO dispatcher, and withContext suspends until it completes,
                // so the check below sees the loaded claim.
                withContext(Dispatchers.IO) { claims.load(true) }
                // Only refresh when the loaded claim carries an award (the balance has changed).
                if ((owner.authRepository.claimHolder.state.value as ClaimState?)?.response?.award != null) {
                    owner.authRepository.refreshAll(true)
                }
            }

            4 -> {
                val repository = owner.authRepository
                repository.fetchAccount(null, RepositoryJob(repository, null, 1))
            }

            5 -> {
                val repository = owner.authRepository
                repository.fetchAccount(null, RepositoryJob(repository, null, 2))
            }

            6 -> {
                NotificationInbox.syncInbox(owner.authRepository.dataStore, 1)
            }

            7 -> {
                owner.authRepository.refreshAll(false)
            }

            8 -> {
                val claims = owner.authRepository.claimHolder
                withContext(Dispatchers.IO) { claims.load(false) }
            }

            9 -> {
                owner.authRepository.refreshAll(true)
            }

            10 -> {
                try {
                    val profile = owner.authRepository.profile
                    // Whether the profile had an error is captured before the reload starts.
                    val hadError = profile.state.value.error != null
                    coroutineScope(ProfileReload(null, profile, hadError) as suspend CoroutineScope.() -> Any?)
                    // The state is read again after the reload, so the flag reflects its outcome.
                    val value = owner.authRepository.profile.state.value
                    owner.refreshState.value = RefreshState(failed = value.loadError != null || value.syncError != null)
                } finally {
                    // This always runs, even on an exception or cancellation. If the try throws
                    // before the state is set, the logged result uses the failed flag the state
                    // held before.
                    val refreshState = owner.refreshState
                    refreshState.value = RefreshState.finished(refreshState.value)
                    TelemetryManager.recordEventWithDefaults(
                        "refresh_result",
                        mapOf("result" to if (owner.refreshState.value.failed) "failed" else "success"),
                    )
                }
            }

            else -> {
                NotificationInbox.syncInbox(owner.authRepository.dataStore, 2)
            }
        }
    }
}
