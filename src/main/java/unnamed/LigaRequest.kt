/*
 * Sends one authenticated JSON request to the configured server and returns the status code with
 * the parsed body. Before sending, it checks the base URL, the HTTPS scheme and the current
 * account. A watchdog child coroutine disconnects the connection when the enclosing scope is
 * cancelled. The finally block also disconnects, and the AtomicBoolean makes sure only one of the
 * two does it. Every stage calls yieldCheck, and each read timeout is capped by the time the
 * optional TimeoutSource has left; success and failure both add a request summary to telemetry.
 */
package unnamed

import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Returns null only when the base URL is blank or is not plain https. Other failures are thrown. A
 * 4xx body in the accepted rejection format is returned like a success.
 */
internal suspend fun RemoteDataHandler.LigaRequest(
    path: String,
    expectedAccountId: String?,
    method: String,
    idempotencyKey: String?,
    body: JSONObject?,
    timeoutSource: TimeoutSource? = null

): Pair<Int, JSONObject>? = coroutineScope {
    yieldCheck(timeoutSource)

    if (Splitter.isBlank(first)) {
        Errors.fail("API_NOT_CONFIGURED")

        return@coroutineScope null
    }
    // The base URL has its trailing slashes trimmed and the path appended, so path must start with
    // '/'.
    val url = URL("${Splitter.trimEnd(first, '/')}$path")

    if (url.userInfo != null || url.protocol != "https") {
        Errors.fail("HTTPS_REQUIRED")

        return@coroutineScope null
    }
    val session = second.getSession()
    val requestStartNanos = System.nanoTime()

    // When an account is expected, a missing session also counts as a change. This throw comes
    // before the try, so no telemetry summary is recorded for it.
    if (expectedAccountId != null && session?.userId != expectedAccountId) {
        throw HttpException(HttpURLConnection.HTTP_UNAUTHORIZED, "ACCOUNT_CHANGED")
    }
    val connection = (third.openConnection(url) as HttpURLConnection)
    val cancelledByParent = AtomicBoolean(false)
    // UNDISPATCHED runs the watchdog until it reaches awaitCancellation before the request starts.
    // Cancelling the scope then runs its finally block, and the disconnect there breaks a blocked
    // connect or read.
    val watchdog = launch(DispatcherHolder.dispatcher(), CoroutineStart.UNDISPATCHED) {
        try {
            awaitCancellation()
        } finally {
            if (cancelledByParent.compareAndSet(false, true)) {
                connection.disconnect()
            }
        }
    }

    try {
        yieldCheck(timeoutSource)

        connection.requestMethod = method
        connection.instanceFollowRedirects = false
        // Each timeout is the smaller of its fixed limit and the time left. For example, with 3000
        // ms remaining the connect timeout is 3000.
        connection.connectTimeout = minOf(10_000, timeoutSource?.remainingMs() ?: 10_000)
        // GET requests and the sync POST may read for up to 15 s. Every other request gets 5 s.
        val readTimeoutMs = if (method == "GET" || (method == "POST" && path == "/mobile/v2/sync")) {
            15_000
        } else {
            5_000
        }
        connection.readTimeout = minOf(readTimeoutMs, timeoutSource?.remainingMs() ?: readTimeoutMs)
        connection.setRequestProperty("Accept", "application/json")
        connection.setRequestProperty("X-Liga-League-Registry", "unbounded-v1")
        connection.setRequestProperty("X-Liga-Live-Policy", "live-simple-v1")
        connection.setRequestProperty("X-Liga-Live-Contract", "8")
        connection.setRequestProperty("X-Liga-Tennis-Live", "games-v1")
        connection.setRequestProperty("X-Liga-Markets", "bookmaker-market-v1")
        connection.setRequestProperty("X-Liga-Sports", "tennis-v1")
        connection.setRequestProperty("X-Liga-Esports", "series-v1")
        connection.setRequestProperty("X-Liga-Esports-Maps", "maps-v1")
        connection.setRequestProperty("X-Liga-Basketball", "points-v1")
        connection.setRequestProperty("X-Liga-Ui", "inbox-v1")
        connection.setRequestProperty("X-Liga-Tennis-Markets", "dual-score-v1")
        if (path.contains("/contest-live")) {
            connection.setRequestProperty(
                "X-Liga-Live",
                "football-live-regulation-v1"
            )
        }
        connection.setRequestProperty("Content-Type", "application/json")
        if (session != null) {
            connection.setRequestProperty("Authorization", "Bearer ${session.token}")
        }
        if (idempotencyKey != null) {
            connection.setRequestProperty("x-idempotency-key", idempotencyKey)
        }
        if (body != null) {
            connection.doOutput = true
            val bytes = body.toString().toByteArray()
            // Only POST bodies to contest-live paths set a fixed length. Other requests keep the
            // connection's default output mode.
            if (method == "POST" && path.contains("/contest-live/")) {
                connection.setFixedLengthStreamingMode(bytes.size)
            }
            connection.outputStream.use { it.write(bytes) }
        }
        yieldCheck(timeoutSource)

        // The read timeout is capped again because writing the body used up part of the remaining
        // time.
        connection.readTimeout = minOf(readTimeoutMs, timeoutSource?.remainingMs() ?: readTimeoutMs)
        val status = connection.responseCode
        // Error responses are read from errorStream, which can be null. A null stream leaves the
        // body empty, and it becomes an empty JSONObject.
        val input = if (status in 200..299) connection.inputStream else connection.errorStream
        val rawBody = ByteArrayOutputStream()
        input?.use { stream ->
            val buffer = ByteArray(8192)
            while (true) {
                yieldCheck(timeoutSource)
                connection.readTimeout = minOf(readTimeoutMs, timeoutSource?.remainingMs() ?: readTimeoutMs)
                val read = stream.read(buffer)
                if (read < 0) break
                // The size is checked before each write. With 1,995,000 bytes already held, an
                // 8192-byte chunk would reach 2,003,192 and throws.
                if (rawBody.size() + read > 2_000_000) {
                    throw IOException("RESPONSE_TOO_LARGE")
                }
                rawBody.write(buffer, 0, read)
            }
        }
        yieldCheck(timeoutSource)

        val text = rawBody.toString(Charsets.UTF_8.name())
        if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // Only drop the session if it is still the one this request was sent with.
            if (second.getSession()?.token == session?.token) {
                TelemetryManager.recordEventWithDefaults("auth_expired", userId = session?.userId)
                second.clear()
            }
        }
        val json = if (Splitter.isBlank(text)) {
            JSONObject()
        } else {
            try {
                JSONObject(text)
            } catch (exc: JSONException) {
                // If the body is not JSON and the status is not 2xx, the request fails with a
                // generic code and the Retry-After header. A 2xx body that is not JSON rethrows
                // the parse error.
                if (status !in 200..299) {
                    throw HttpException(
                        status,
                        if (status >= 500) "SERVER_UNAVAILABLE" else "REQUEST_FAILED",
                        connection.getHeaderField("Retry-After")
                    )
                }
                throw exc
            }
        }
        // A structured rejection from the server is returned to the caller instead of thrown.
        val isContractRejection = status in 400..499 &&
            json.optString("decision") == "rejected" &&
            json.optInt("http_status") == status &&
            json.optInt("contract_version") == 1
        // For example, a 409 with decision "rejected", http_status 409 and contract_version 1
        // returns Pair(409, json). Other failures use the "error" field, then "code", then
        // REQUEST_FAILED.
        if (status !in 200..299 && !isContractRejection) {
            throw HttpException(
                status,
                json.optString("error", json.optString("code", "REQUEST_FAILED")),
                connection.getHeaderField("Retry-After")
            )
        }
        yieldCheck(timeoutSource)

        TelemetryManager.accumulateRequestSummary(
            durationMs = (System.nanoTime() - requestStartNanos) / 1_000_000,
            userId = session?.userId,
            finalErrorCode = null
        )

        Pair(status, json)
    } catch (exc: Exception) {
        // An HttpException supplies its own diagnostic code. Cancellation counts as CANCELLED, and
        // any other exception counts as NETWORK_UNAVAILABLE.
        val durationMs = (System.nanoTime() - requestStartNanos) / 1_000_000
        TelemetryManager.accumulateRequestSummary(
            durationMs = durationMs,
            userId = session?.userId,
            finalErrorCode = (exc as? HttpException)?.diagnosticCode
                ?: if (exc is CancellationException) {
                    "CANCELLED"
                } else {
                    "NETWORK_UNAVAILABLE"
                }
        )
        // runCatching keeps a failure in logging from replacing the exception that is rethrown.
        runCatching { Log.w("LigaNetwork", "request_failed ${url.path} ${exc.javaClass.simpleName}") }
        throw exc
    } finally {
        if (cancelledByParent.compareAndSet(false, true)) {
            connection.disconnect()
        }
        // The watchdog is cancelled here because coroutineScope waits for its children, and
        // awaitCancellation would otherwise keep the call from ever returning.
        watchdog.cancel()
    }
}

// Throws if the scope was cancelled, then lets the timeout source check its remaining time.
private fun CoroutineScope.yieldCheck(timeoutSource: TimeoutSource?) {
    coroutineContext.ensureActive()
    timeoutSource?.remainingMs()
}
