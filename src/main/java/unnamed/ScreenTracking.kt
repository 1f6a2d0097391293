package unnamed

/** Screen-view telemetry for the screens' composables. */
object ScreenTracking {
    /**
     * Records screen_view with the screen's name when the calling composable enters the composition,
     * and again when the name changes; changed is the caller's change flags (unused).
     */
    @JvmStatic
    fun track(screen: String, composer: Composer, changed: Int) {
        EffectsKt.DisposableEffect(screen, { _: Any? ->
            TelemetryManager.recordEventWithDefaults("screen_view", mapOf("screen" to screen))
            DisposableEffectResult {}
        }, composer)
    }
}
