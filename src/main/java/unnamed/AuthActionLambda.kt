/*
 * Runs the login, contest-join and logout actions as AuthRepository extensions. authStartAction
 * makes a random verifier, sends only its hash and checks the returned bot link. It saves the
 * pending login in linkStore and passes it on through onLinkCreated. authCompleteAction reads the
 * challenge from clientState and trades its id and raw verifier for a session, which it stores
 * before dropping the linkStore record. authLogoutAction tells the server first, then clears the
 * session, caches and linkStore, and sets clientState to SignedOut.
 */
package unnamed

import java.net.URI
import java.security.SecureRandom
import java.util.Collections
import java.util.regex.Pattern

import kotlinx.coroutines.flow.update
import org.json.JSONObject

import ru.renbemex.mobile.data.MobileCacheDatabase

suspend fun AuthRepository.authStartAction() {
    TelemetryManager.startFlow("auth")
    TelemetryManager.recordEventWithDefaults(
        "auth_start", featureContext = Collections.singletonMap("flow_id", TelemetryManager.getOrCreateUuid("auth"))
    )
    // A stored session blocks a new login, and error() throws IllegalStateException before any
    // request is made.
    if(sessionStore.getSession() != null) {
        error("LOGOUT_REQUIRED")
    }
    // 32 random bytes written out as a hex string
    val verifier = ByteArray(32).apply {
        SecureRandom().nextBytes(this)
    }.joinToString("") { "%02x".format(it) }
    // Only the SHA-256 of the verifier goes out here; the raw value is sent later by
    // authCompleteAction together with the challenge id.
    val response = api.sendSyncRequest(
        "/auth/challenge",
        JSONObject().put(
            "verifierHash",
            ObjectUtils.sha256(verifier)
        ),
        null
    )

    val id = JsonFields.requireString("id", response)
    val botUrl = response.getString("botUrl")
    val parsedBotUrl = URI(botUrl)
    // The link is accepted only if it uses https, has exactly the expected authority with no port
    // or user part, and has no fragment. Its path must be a slash plus 5 to 32 letters, digits or
    // underscores, and its query must be exactly start=<id>. For id "abc", "start=abc&x=1" is
    // rejected.
    if(
            parsedBotUrl.scheme != "https" ||
        parsedBotUrl.rawAuthority != "t.me" ||
            parsedBotUrl.rawFragment != null ||
        !Pattern.compile("/[A-Za-z0-9_]{5,32}")
            .matcher(parsedBotUrl.rawPath)
            .matches() ||
        parsedBotUrl.rawQuery != "start=${id}"
    ) {
        throw IllegalArgumentException("AUTH_LINK_REJECTED")
    }

    val expiresAt = JsonFields.requireTimestamp("expires_at", response)
    // The raw verifier is saved here so a pending login can be resumed; authCompleteAction and
    // authLogoutAction delete this record.
    linkStore.writeJsonRecord(
        JSONObject()
            .put("id", id)
            .put("verifier", verifier)
            .put("botUrl", botUrl)
            .put("expiresAt", expiresAt)
    )
    onLinkCreated(
        Challenge(
            expiresAt,
            id,
            verifier,
            botUrl
        )
    )
}
/**
 * Completes the started login once the bot has confirmed it (the login screen's "Проверить вход",
 * or a pending login restored on start): the challenge id and the raw verifier are exchanged for a
 * session. Until the bot confirms, the server answers AUTH_PENDING, which the auth_failure action
 * does not report. The session is stored as the client keeps it, the pending login is dropped, and
 * the account then loads as on start.
 */
suspend fun AuthRepository.authCompleteAction() {
    val challenge = clientState.value.challenge ?: error("AUTH_CHALLENGE_MISSING")
    val response = api.sendSyncRequest(
        "/auth/token",
        JSONObject()
            .put("id", challenge.id)
            .put("verifier", challenge.verifier),
        null
    )
    // If token or user_id is missing, getString throws before anything is saved, so the pending
    // record stays.
    sessionStore.saveSession(response.getString("token"), response.getString("user_id"))
    linkStore.deleteRecordFiles()
    stateFlow.update { it.copy(connection = ConnectionState.Loading, challenge = null) }
    restoreSession()
}
suspend fun AuthRepository.authJoinAction() {
    TelemetryManager.recordEventWithDefaults(
        "contest_join_start",
        properties = Collections.singletonMap("mode", "prematch")
    )
    checkAccountState()
    val contestUi = stateHolder
    val s = signedInUserId()
    val contest = contestUi.state.value.data
    if(contest == null) {
        error("CONTEST_UNAVAILABLE")
    }
    val mobileConfig = contest.tournament
    if(mobileConfig == null) {
        error("CONTEST_UNAVAILABLE")
    }
    if(!contestUi.state.value.data!!.user.isComplete()) {
        error("PROFILE_REQUIRED")
    }
    val handler = MobileCacheHelper(cacheDir, s, 3)
    // writeEntry runs while withFileLock holds the lock, and its result must be a ContestEntry or
    // the cast throws.
    val bet = handler.withFileLock { handler.writeEntry(mobileConfig) } as ContestEntry
    joinContest(s, handler, bet, false)
    syncAccount(s)
}
suspend fun AuthRepository.authLogoutAction() {
    val s = signedInUserId()
    // The server logout comes first; if it throws, none of the local state below is cleared.
    api.sendSyncRequest("/auth/logout", "POST", JSONObject(), s)
    TelemetryManager.recordEventWithDefaults(
        "auth_logout",
        properties = Collections.singletonMap("result", "success")
    )
    connectionStore.reset()
    sessionStore.clear()
    val store = connection
    if (store != null) {
        (store.database as MobileCacheDatabase).runInTransaction { store.deleteAll(s) }
    }
    linkStore.deleteRecordFiles()
    cachedResponse = null
    paginationState.clear()
    recentCache.clear()
    slots = listOf<JSONObject?>(
        null,
        null,
        null,
        null
    )
    cachedValues = emptyMap()
    claimHolder.release()
    eligibility.clear()
    // The compare-and-set is retried until SignedOut replaces whatever value is current, so an
    // update made between the read and the set is overwritten, not kept.
    while (true) {
        val current = clientState.value
        if (clientState.compareAndSet(current, ClientState(ConnectionState.SignedOut, -2))) {
            break
        }
    }
}
