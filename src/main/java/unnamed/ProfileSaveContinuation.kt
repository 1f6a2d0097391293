/*
 * Validates and saves the nickname and 18+ acceptance with a PATCH to /me, recording start and
 * result telemetry, then syncs the account for the user id read before the request.
 */
package unnamed

import java.util.concurrent.CancellationException
import org.json.JSONObject

suspend fun AuthRepository.saveProfile(nickname: String, eighteenPlusAccepted: Boolean) {
    TelemetryManager.recordEventWithDefaults("profile_save_start")
    val userId = signedInUserId()
    try {
        // This check runs inside the try, so a failed check is recorded as a failed save with a
        // reason mapped from PROFILE_REQUIRED before it is rethrown; a 2-character nickname or an
        // unaccepted 18+ flag both fail it.
        require(nickname.length in 3..20 && eighteenPlusAccepted) { "PROFILE_REQUIRED" }
        remoteData.sendSyncRequest(
            "/me",
            "PATCH",
            JSONObject()
                .put("nickname", nickname)
                .put("accepted18", eighteenPlusAccepted)
                .put("rulesVersion", "prematch-day-v1"),
            userId,
        )
    } catch (error: Exception) {
        // Cancellation is rethrown without recording a failure event.
        if (error !is CancellationException) {
            TelemetryManager.recordEventWithDefaults(
                "profile_save_result",
                mapOf("result" to "failed", "reason" to TextUtils2.mapErrorCode((error as? HttpException)?.code ?: error.message))
            )
        }
        throw error
    }
    TelemetryManager.recordEventWithDefaults(
        "profile_save_result",
        mapOf("result" to "success"),
        userId = userId
    )
    syncAccount(userId)
}
