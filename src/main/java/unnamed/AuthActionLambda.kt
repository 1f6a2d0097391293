package unnamed

import java.net.URI
import java.security.SecureRandom
import java.util.Collections
import java.util.regex.Pattern

import org.json.JSONObject

import ru.renbemex.mobile.data.MobileCacheDatabase

suspend fun AuthRepository.authStartAction() {
    Analytics.setUser("auth")
    Analytics.recordEvent(
        "auth_start", extras = Collections.singletonMap("flow_id", Analytics.getId("auth"))
    )
    // Starting a new login while a connection exists is refused.
    if(connection.value() != null) {
        error("LOGOUT_REQUIRED")
    }
    // 32 random bytes written out as a hex string
    val verifier = ByteArray(32).apply {
        SecureRandom().nextBytes(this)
    }.joinToString("") { "%02x".format(it) }
    // Only the hash leaves the device; the raw verifier is kept in linkStore.
    val response = api.sendSyncRequest(
        "/auth/challenge",
        JSONObject().put(
            "verifierHash",
            HashUtils.hash(verifier)
        ),
        null
    )

    val id = JsonFields.getString("id", response)
    val botUrl = response.getString("botUrl")
    val parsedBotUrl = URI(botUrl)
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

    val expiresAt = JsonFields.getLong("expires_at", response)
    // The link is stored before listeners hear of it.
    linkStore.writeJsonRecord(
        JSONObject()
            .put("id", id)
            .put("verifier", verifier)
            .put("botUrl", botUrl)
            .put("expiresAt", expiresAt)
    )
    onLinkCreated(
        AuthLinkData(
            expiresAt,
            id,
            verifier,
            botUrl
        )
    )
}
suspend fun AuthRepository.authJoinAction() {
    Analytics.recordEvent(
        "contest_join_start",
        properties = Collections.singletonMap("mode", "prematch")
    )
    prepareJoin()
    val contestUi = stateHolder
    val s = sessionId()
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
    val handler = RemoteDataHandler(apiConfig, s, 3)
    val bet = handler.runWithFileLock { handler.placeBet(mobileConfig) } as PreparedBet
    submitBet(s, handler, bet, false)
    completeJoin(s)
}
suspend fun AuthRepository.authLogoutAction() {
    val s = sessionId()
    // Local state is cleared only after the logout request returns.
    api.sendRequest("/auth/logout", "POST", JSONObject(), s)
    Analytics.recordEvent(
        "auth_logout",
        properties = Collections.singletonMap("result", "success")
    )
    connection.clear()
    sessionStore(s).clear()
    val store = cache
    if (store != null) {
        (store.database as MobileCacheDatabase).runInTransaction { store.deleteAll(s) }
    }
    linkStore.clear()
    selectedContest = null
    predictions.clear()
    notifications.clear()
    slots = listOf<String?>(
        null,
        null,
        null,
        null
    )
    timeout = Timeout.EMPTY
    history.clear()
    jobs.clear()
    // Retries until SignedOut is written, overriding any concurrent update.
    while (true) {
        val current = clientState.value
        if (clientState.compareAndSet(current, ClientState(ConnectionState.SignedOut, -2))) {
            break
        }
    }
}
