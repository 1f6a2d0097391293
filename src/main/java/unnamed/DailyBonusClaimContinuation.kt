/*
 * Fetches or claims a tournament's daily bonus for request.ownerId, throwing a 401 ACCOUNT_CHANGED
 * error if the current session belongs to another user before the call or changes during it.
 */
package unnamed

import org.json.JSONObject

suspend fun AuthRepository.claimDailyBonus(
    request: DailyBonusKey,
    claim: Boolean,
    claimToken: String?,
): JSONObject {
    val expectedSession = sessionStore.getSession()
    if (expectedSession?.userId != request.ownerId) throw HttpException(401, "ACCOUNT_CHANGED", null)
    try {
        val response = remoteData.sendSyncRequest(
            path = "/tournaments/${request.tournamentId}/daily-bonus",
            method = if (claim) "POST" else "GET",
            payload = if (claim) JSONObject().apply {
                put("contract_version", 1)
                claimToken?.let { put("claim_token", it) }
            } else null,
            authToken = request.ownerId,
        ) as JSONObject
        val currentSession = sessionStore.getSession()
        if (currentSession != expectedSession) throw HttpException(401, "ACCOUNT_CHANGED", null)
        return response
    } catch (error: HttpException) {
        // A 401 is passed to handleError only if the session is unchanged or gone, so an error
        // from the earlier account is not handled against a newly signed-in one.
        if (error.statusCode == 401 && (sessionStore.getSession() == expectedSession || sessionStore.getSession() == null)) {
            handleError(error)
        }
        throw error
    }
}
