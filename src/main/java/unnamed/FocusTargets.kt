package unnamed

/** The match the screen is asked to bring into view (PredictionLeagueScreen.showMatchesList reads it); null unless a parent provides one. */
object FocusTargets {
    @JvmField
    val local = CompositionLocal { null }
}
