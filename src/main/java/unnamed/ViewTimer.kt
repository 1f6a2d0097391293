package unnamed

/**
 * The screen-view timer of one visible screen: when it became visible (elapsed realtime, null while
 * it is hidden) and whether this visible stretch has been reported.
 */
class ViewTimer {
    var startedAt: Long? = null
    var reported = false
}
