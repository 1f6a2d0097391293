/*
 * Groups coroutine helpers that share one pattern: do the work, then publish the outcome by
 * updating a MutableStateFlow. A chat worker sends a moderation request under the store's mutex,
 * then updates local messages and the error code. An update routine downloads, verifies, records
 * and installs a release, and tracks the failing stage for telemetry and the message shown. Two
 * guards serialize mutations by priority over a MutatorMutex. An auth wrapper toggles busy and
 * reports failures, and a cold flow emits the animator duration scale whenever a change signal
 * arrives.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import java.io.File
import java.util.UUID

/**
 * Holds one moderation request. Action "remove" targets the message id; any other action string
 * targets the author id and is reported to telemetry as "change".
 */
class ChatActionWorker(
    private val store: ChatStore,
    private val action: String,
    private val item: ChatMessage
) {
    /**
     * The whole call runs under store.mutex, so it is serialized with other holders of that lock.
     * Telemetry is recorded before the request, so failed requests are counted too.
     */
    suspend fun moderateChat() {
        store.mutex.withLock {
            TelemetryManager.recordEventWithDefaults("chat_moderation", mapOf("action" to if (action == "remove") "remove" else "change"))
            try {
                // Each call gets a fresh random operation_id, so a repeated call is a distinct
                // operation.
                val account = JSONObject().put("operation_id", UUID.randomUUID().toString()).put("action", action)
                if (action == "remove") account.put("message_id", item.id.toString()) else account.put("user_id", item.authorId)
                store.fetchAccount("/chat/moderate", "POST", account)
                // The local message is blanked and saved only after fetchAccount returns normally.
                // A thrown request skips both, leaving local data unchanged.
                if (action == "remove") {
                    store.mergeMessages(listOf(item.copy(text = null)))
                    store.saveToDisk()
                }
                // On success any earlier flash error is cleared.
                store.stateFlow.update { it.copy(flashErrorCode = null) }
            } catch (e: CancellationException) { throw e
            } catch (e: Exception) { handleChatFailure(e) }
        }
    }

    /**
     * An HttpException supplies its own code; every other exception becomes "CHAT_CONNECTION".
     * Cancellation is rethrown before reaching here, so it never sets an error.
     */
    private fun handleChatFailure(e: Exception) {
        store.stateFlow.update { it.copy(flashErrorCode = if (e is HttpException) e.code else "CHAT_CONNECTION") }
    }
}

/**
 * Clears only busy and keeps every other field; runClientAction uses it in its finally block.
 */
fun resetChatState(state: ClientState): ClientState =
    state.copy(busy = false)

/**
 * Reorders the arguments into LigaRequest's order (path, token, method, …). coroutineScope returns
 * that result and completes only after any children started in the scope finish.
 */
suspend fun sendRequest(
    client: RemoteDataHandler,
    method: String,
    path: String,
    token: String,
    operationId: String,
    body: JSONObject,
    handler: TimeoutSource
) = coroutineScope { client.LigaRequest(path, token, method, operationId, body, handler) }

/** UiState's copy with the named values changed, through its static copy (a mask bit keeps that parameter). */
private fun UiState.copy(
    downloadProgress: Int? = this.downloadProgress, downloadedFile: File? = this.downloadedFile, statusMessage: String? = this.statusMessage,
    installing: Boolean = this.installing, awaitingPermission: Boolean = this.awaitingPermission
): UiState = UiState.copy(this, null, false, false, false, downloadProgress, null, downloadedFile, statusMessage, installing, awaitingPermission, 1 + 2 + 4 + 8 + 32)

/**
 * Reuses an already downloaded file or downloads one, then verifies and saves it. If
 * manager.pending is false it stops there; otherwise it checks install permission and opens the
 * system installer. Any non-cancellation failure is mapped by stage to telemetry, saved prefs and
 * a status message.
 */
suspend fun downloadAndInstall(manager: UpdateChecker, context: Context, release: ReleaseInfo) {
    val installer = manager.source
    // Precondition: updateState must be backed by a MutableStateFlow<UiState>, or this cast
    // throws.
    val state = manager.updateState as MutableStateFlow<UiState>
    var verifiedFile: File? = null
    // Tracks the step that failed for telemetry and the user message.
    var stage = "download"
    try {
        // A remembered path whose file no longer exists falls through to a new download, with
        // progress reset to 0.
        val file = state.value.downloadedFile?.takeIf { it.isFile } ?: run {
            TelemetryManager.recordEventWithDefaults("update_download_start")
            state.update { it.copy(downloadProgress = 0) }
            WindowBoundsProvider.downloadUpdate(context, release) { progress: Int -> state.update { it.copy(downloadProgress = progress) } } as File
        }
        // stage is advanced before each step so an exception is attributed to the step that was
        // running. For example, a throw from runUpdateCoroutine leaves stage "verify", which gives
        // reason "integrity" and the verify message.
        stage = "verify"
        state.update { it.copy(downloadProgress = null) }
        installer.runUpdateCoroutine(context, file, release)
        TelemetryManager.recordEventWithDefaults("update_download_verified", mapOf("result" to "success"), dedupeKey = release.versionCode.toString())
        // Set only after verification passes. The catch block uses it to choose between re-saving
        // the release and wiping the update prefs.
        verifiedFile = file
        manager.saveRelease(release, file, false)
        state.update { it.copy(downloadedFile = file) }
        // With pending false, the flow ends after download with a status message; the installer is
        // reached only when pending is true.
        if (!manager.pending) {
            state.update {
                it.copy(statusMessage = "\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0441\u043a\u0430\u0447\u0430\u043d\u043e. \u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435\u00bb.")
            }
            return
        }
        try {
            // Below API 26 there is no per-app unknown-sources permission, so install is allowed.
            // From 26 on, canRequestPackageInstalls decides.
            val canInstall = Build.VERSION.SDK_INT < 26 || context.packageManager.canRequestPackageInstalls()
            if (!canInstall) {
                // Saved with the third argument true only here, alongside awaitingPermission =
                // true, before settings are opened and the function returns without starting the
                // installer.
                manager.saveRelease(release, file, true)
                state.update {
                    it.copy(
                        statusMessage = "\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u0435 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0443 \u0434\u043b\u044f \u00ab\u041b\u0438\u0433\u0438 \u041f\u0440\u043e\u0433\u043d\u043e\u0437\u043e\u0432\u00bb \u0438 \u0432\u0435\u0440\u043d\u0438\u0442\u0435\u0441\u044c \u0432 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435. \u0423\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0430 \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u0441\u044f \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438.",
                        awaitingPermission = true
                    )
                }
                WindowBoundsProvider.openUnknownSourcesSettings(context)
                return
            }
        } catch (e: CancellationException) { throw e
        } catch (e: Exception) {
            // Covers both the permission query and opening the settings screen. Either failure is
            // rethrown to the outer catch as stage "permission".
            stage = "permission"
            throw e
        }
        stage = "installer"
        WindowBoundsProvider.installUpdate(context, file)
        TelemetryManager.recordEventWithDefaults("update_installer_open")
        state.update {
            it.copy(statusMessage = "\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u0435 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0432 \u043e\u043a\u043d\u0435 Android. \u0415\u0441\u043b\u0438 \u0432\u044b \u043e\u0442\u043c\u0435\u043d\u0438\u043b\u0438 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0443, \u043c\u043e\u0436\u043d\u043e \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c.")
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Both "download" and "installer" fall to else, so both report reason "network".
        val reason = when (stage) {
            "verify" -> "integrity"
            "permission" -> "permission"
            else -> "network"
        }
        TelemetryManager.recordEventWithDefaults("update_failure", mapOf("result" to "failed", "reason" to reason))
        Log.w("LigaUpdate", "Update failed at " + stage + " (" + e.javaClass.simpleName + ")")
        val saved = verifiedFile
        // With no verified file, all three update.* prefs are nulled. Otherwise the release is
        // re-saved with false, which replaces a saved true from the permission path.
        if (saved == null) {
            val prefs = manager.prefs
            prefs.put(null, "update.release")
            prefs.put(null, "update.file")
            prefs.put(null, "update.permission")
        } else {
            manager.saveRelease(release, saved, false)
        }
        // "installer" has no branch of its own and takes the else message.
        val message = when (stage) {
            "download" -> "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043a\u0430\u0447\u0430\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442 \u0438 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u043e\u0435 \u043c\u0435\u0441\u0442\u043e \u0438\u043b\u0438 \u0441\u043a\u0430\u0447\u0430\u0439\u0442\u0435 \u0447\u0435\u0440\u0435\u0437 \u0431\u0440\u0430\u0443\u0437\u0435\u0440."
            "permission" -> "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435 Android. \u041c\u043e\u0436\u043d\u043e \u0441\u043a\u0430\u0447\u0430\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0447\u0435\u0440\u0435\u0437 \u0431\u0440\u0430\u0443\u0437\u0435\u0440."
            "verify" -> "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u0444\u0430\u0439\u043b \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f. \u0421\u043a\u0430\u0447\u0430\u0439\u0442\u0435 \u0435\u0433\u043e \u0437\u0430\u043d\u043e\u0432\u043e \u0438\u043b\u0438 \u043e\u0442\u043a\u0440\u043e\u0439\u0442\u0435 \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0443 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0438."
            else -> "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0443 Android. \u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u043e\u043f\u044b\u0442\u043a\u0443 \u0438\u043b\u0438 \u0441\u043a\u0430\u0447\u0430\u0439\u0442\u0435 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0447\u0435\u0440\u0435\u0437 \u0431\u0440\u0430\u0443\u0437\u0435\u0440."
        }
        // downloadedFile becomes verifiedFile, so a failed verification leaves it null and the
        // next call downloads again.
        state.update { it.copy(downloadedFile = verifiedFile, statusMessage = message, awaitingPermission = false) }
    } finally {
        // Runs on success, early return, failure and cancellation, so progress and installing
        // never stay set.
        state.update { it.copy(downloadProgress = null, installing = false) }
    }
}

/**
 * The caller's Job becomes the owner. Ownership is taken with a compare-and-set loop, and the
 * displaced owner's job is cancelled. The block then waits for mutex.mutex, so it starts only once
 * the previous holder has released the lock.
 */
suspend fun <R> CoroutineScope.mutateWithPriority(
    mutex: MutatorMutex,
    priority: MutatePriority,
    block: suspend () -> R
): R {
    // Requires a Job in the coroutine context; without one the !! throws.
    val owner = MutatorMutex.Mutator(priority, this.coroutineContext[Job]!!)
    // A lower-priority caller gives up; otherwise the running mutation is cancelled.
    while (true) {
        val previous = mutex.current.get()
        // Only strictly lower priority gives up. Equal priority takes over, so of two equal
        // callers the later one wins.
        if (previous != null && owner.priority.compareTo(previous.priority) < 0) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // Fails if another caller swapped current in between; the loop then re-reads and decides
        // again.
        if (mutex.current.compareAndSet(previous, owner)) {
            // Cancels the previous job outside the lock. The previous holder still keeps the mutex
            // until its block unwinds.
            previous?.job?.cancel()
            break
        }
    }
    return mutex.mutex.withLock {
        try {
            block()
        } finally {
            // Clears only if this caller is still owner, so a newer owner that preempted it is not
            // erased.
            mutex.current.compareAndSet(owner, null)
        }
    }
}

/**
 * Same locking and cleanup as mutateWithPriority, but ownership is taken through mutex.claim
 * instead of the inline loop.
 */
suspend fun <R> CoroutineScope.mutateExclusively(
    mutex: MutatorMutex,
    priority: MutatePriority,
    block: suspend () -> R
): R {
    val owner = MutatorMutex.Mutator(priority, this.coroutineContext[Job]!!)
    mutex.claim(owner)
    return mutex.mutex.withLock {
        try {
            block()
        } finally {
            mutex.current.compareAndSet(owner, null)
        }
    }
}

/**
 * Under controller.mutex, bumps loadId, marks busy and clears the message, then runs block.
 * Non-cancellation failures go to handleError, with optional telemetry. busy is reset in finally
 * even on cancellation, which is rethrown without handleError.
 */
suspend fun runClientAction(controller: AuthRepository, block: suspend () -> Unit, eventName: String?) {
    controller.mutex.withLock {
        controller.loadId += 1L
        controller.stateFlow.update { it.copy(busy = true, message = null) }
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed auth attempt is not reported while a session exists or auth is still pending.
            val skipReport = eventName == "auth_failure" &&
                (controller.sessionStore.getSession() != null || (e as? HttpException)?.code == "AUTH_PENDING")
            // A null eventName disables telemetry entirely. Example: eventName "auth_failure", no
            // session and code "AUTH_PENDING" means no event is sent.
            if (!skipReport && eventName != null) {
                // Prefers the HTTP error code, falls back to the exception message, and passes
                // either through mapErrorCode.
                val reason = (e as? HttpException)?.code ?: e.message
                TelemetryManager.recordEventWithDefaults(eventName, mapOf("result" to "failed", "reason" to TextUtils2.mapErrorCode(reason)))
            }
            controller.handleError(e)
        } finally {
            controller.stateFlow.update { resetChatState(it) }
        }
    }
}

/**
 * A cold flow. Each collection registers the observer, then emits nothing until a Unit arrives on
 * changes. Each arrival reads the global animator_duration_scale, defaulting to 1.0. The observer
 * is unregistered when the channel closes or collection stops.
 */
fun animatorDurationScaleFlow(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    changes: ReceiveChannel<Unit>,
    context: Context
): Flow<Float> = flow {
    resolver.registerContentObserver(uri, false, observer)
    try {
        for (change in changes) {
            // Reads through context.contentResolver, not the resolver parameter used for
            // registration.
            val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
            emit(scale)
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}
