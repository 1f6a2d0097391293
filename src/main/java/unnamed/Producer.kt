package unnamed

import android.os.SystemClock

/**
 * The repository's clock: milliseconds of elapsed realtime, so ages measured with it do not jump
 * when the wall clock is changed. Called as a function, or as now() and produce().
 */
class Producer : () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()

    fun now(): Long = invoke()

    fun produce(): Long = invoke()
}
