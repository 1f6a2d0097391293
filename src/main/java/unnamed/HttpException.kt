package unnamed

/**
 * A refused API request: the HTTP status, the server's error code (or the client's own, such as
 * ACCOUNT_CHANGED) and the Retry-After header when the server sent one.
 */
class HttpException(val statusCode: Int, val code: String, val retryAfter: String? = null) : Exception(code) {
    /** The code telemetry reports for the failed request. */
    val diagnosticCode: String
        get() = code
}
