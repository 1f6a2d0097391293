/*
 * Chooses a sampling fraction from two configs, the primary one first.
 */
package unnamed

class FractionPair(
    val primary: SessionConfig,
    val secondary: SessionConfig,
) {

    fun resolveFraction(): Double {
        val value = primary.samplingRate
        // A value such as 1.5 or -0.1 is skipped, and 1.0 is returned when neither value is in
        // range.
        if (value != null && value in 0.0..1.0) {
            return value
        }
        val value2 = secondary.samplingRate
        if (value2 != null && value2 in 0.0..1.0) {
            return value2
        }
        return 1.0
    }

    suspend fun collectBoth() {
        primary.awaitConfig()
        secondary.awaitConfig()
    }
}
