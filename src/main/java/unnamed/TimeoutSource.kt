package unnamed

import java.net.SocketTimeoutException

/** A time budget for a request: what is left of it, and a timeout once it is spent. */
class TimeoutSource(private val deadlineNanos: Long) {
    fun remainingMs(): Int {
        val left = (deadlineNanos - System.nanoTime()) / 1_000_000
        if (left <= 0) throw SocketTimeoutException("NETWORK_TIMEOUT")
        return minOf(left, Int.MAX_VALUE.toLong()).toInt()
    }
}
