package unnamed

/**
 * What the scroll restore (PageLoader) does on a run: scroll to the saved position, ask for the
 * next matches or schedule page, or wait for a load in flight.
 */
enum class PageLoadAction {
    Position,
    MatchesPage,
    SchedulePage,
    Wait,
}
