// Stand-in for Firebase Sessions' SettingsProvider: one source of the session settings (its sampling
// rate, null where it sets none) and the suspending update of them, as FractionPair reads two of them.
package unnamed

interface SessionConfig {
    val samplingRate: Double?

    suspend fun awaitConfig()
}
