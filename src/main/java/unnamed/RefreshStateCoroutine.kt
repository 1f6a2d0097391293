package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first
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
                MappedFlow(17, owner.contests).distinctUntilChanged().collect(ViewModelCollector(4, owner))
            }

            0 -> {
                val repository = owner.authRepository
                repository.fetchAccount(null, RepositoryAction(repository, null, 8))
            }

            2 -> {
                val repository = owner.authRepository
                repository.fetchAccount(null, RepositoryTask(repository, null, 5) as suspend () -> Unit)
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

/**
 * The repository's account actions that RefreshStateCoroutine runs through fetchAccount, by kind:
 * 1 joins the contest (authJoinAction), 2 completes the started login (authCompleteAction). Which
 * action each kind is, is a guess: the screens that launch them name none.
 */
class RepositoryJob(
    private val repository: AuthRepository,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            1 -> repository.authJoinAction()
            else -> repository.authCompleteAction()
        }
    }
}

/** Kind 8: starts a new Telegram login (authStartAction); RefreshStateCoroutine 0 runs it (guess). */
class RepositoryAction(
    private val repository: AuthRepository,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.authStartAction()
    }
}

/**
 * The repository's tasks by kind, run as a suspend lambda: 2 completes the started login
 * (authCompleteAction, as RepositoryJob 2; AuthRefreshTask runs it under "auth_failure"), 5 signs
 * out (authLogoutAction; guess: RefreshStateCoroutine 2 names no action), 27 fetches the line of
 * the contest's tournament for accountId after /home (HomeDataLoader; GET
 * /tournaments/<id>/line is a guess, the code holds no path), giving its JSON or null.
 */
class RepositoryTask : SuspendLambda, Function1<Any?, Any?>, Function2<Any?, Any?, Any?> {
    private val repository: AuthRepository
    private val tournamentId: String?
    private val accountId: String?
    private val kind: Int
    private var label = 0

    constructor(repository: AuthRepository, completion: Continuation<Any?>?, kind: Int) : this(repository, null, null, completion, kind)

    constructor(repository: AuthRepository, accountId: String?, completion: Continuation<Any?>?, kind: Int) : this(repository, null, accountId, completion, kind)

    constructor(repository: AuthRepository, tournamentId: String?, accountId: String?, completion: Continuation<Any?>?, kind: Int) : super(if (kind == 27) 2 else 1, completion) {
        this.repository = repository
        this.tournamentId = tournamentId
        this.accountId = accountId
        this.kind = kind
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        RepositoryTask(repository, tournamentId, accountId, completion as Continuation<Any?>, kind) as Continuation<Unit>

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        RepositoryTask(repository, tournamentId, accountId, completion, kind)

    override fun invoke(p1: Any?): Any? = (create(p1 as Continuation<*>) as RepositoryTask).invokeSuspend(Result.success(Unit))

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation<Any?>?, p1) as RepositoryTask).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                return suspend { body() }.startCoroutineUninterceptedOrReturn(this)
            }
            1 -> return result.getOrThrow()
            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    private suspend fun body(): Any? = when (kind) {
        27 -> repository.fetchRemote("/tournaments/$tournamentId/line", accountId!!)
        2 -> repository.authCompleteAction()
        else -> repository.authLogoutAction()
    }
}

/** The profile screen's state over the repository (RefreshStateCoroutine 10 reloads it). */
class AccountProfile(@JvmField val repository: AuthRepository) {
    @JvmField
    val state = MutableStateFlow(State())

    /** The profile screen's load state: the last error shown, and those of the data load and the inbox sync. */
    data class State(
        @JvmField val error: Throwable? = null,
        @JvmField val loadError: Throwable? = null,
        @JvmField val syncError: Throwable? = null,
    )
}

/**
 * Reloads the profile: the account's data (forced) and its inbox, each failure kept in the profile
 * state; an error shown before (hadError) is cleared first.
 */
class ProfileReload(
    completion: Continuation<Any?>?,
    private val profile: AccountProfile,
    private val hadError: Boolean,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (hadError) profile.state.update { it.copy(error = null) }
        val repository = profile.repository
        val loadError = try {
            repository.refreshAll(true)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e
        }
        val syncError = try {
            NotificationInbox.syncInbox(repository.dataStore, 0)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e
        }
        profile.state.update { it.copy(error = loadError ?: syncError, loadError = loadError, syncError = syncError) }
        return Unit
    }
}

/** The view model's client-state flow mapped by kind: 17 gives the id of the contest shown (null while none is). */
class MappedFlow(private val kind: Int, private val source: Flow<ClientState>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { state -> collector.emit(state.data?.tournament?.id) }
    }
}

/**
 * Collects into the view model by kind: 4 loads the daily bonus claim of each contest shown, as
 * RefreshStateCoroutine 8 does (guess: RefreshStateCoroutine 1, which runs it, is launched nowhere).
 */
class ViewModelCollector(private val kind: Int, private val owner: DeepLinkViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == null) return
        val claims = owner.authRepository.claimHolder
        // The root screen's bonus effect holds the contest's bonus key; the load waits for it.
        claims.state.first { (it as ClaimState).key?.tournamentId == value }
        withContext(Dispatchers.IO) { claims.load(false) }
    }
}
