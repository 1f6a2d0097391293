// Stand-in for Firebase Sessions' SettingsProvider: one source of the session settings (whether
// sessions are on, its sampling rate and restart timeout, each null where it sets none) and the
// suspending update of them, as FractionPair reads two of them.
package unnamed

import kotlin.time.Duration

interface SessionConfig {
    val sessionsEnabled: Boolean?

    val samplingRate: Double?

    // Named as Java code reads it (unmangled).
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getRestartTimeout")
    val restartTimeout: Duration?

    suspend fun awaitConfig()
}
