package unnamed

/** The page cursors the scroll restore (PageLoader) has already asked for, as "kind:cursor". */
class PageLoadTracker {
    @JvmField
    val keys: MutableSet<String> = HashSet()
}
