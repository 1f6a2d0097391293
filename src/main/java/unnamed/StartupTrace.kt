package unnamed

/**
 * The times of the start-up restore's steps (session read, cache read, cache parsed), by the
 * repository's clock, counted from [start].
 */
class StartupTrace {
    @JvmField
    var startedAt = 0L

    @JvmField
    val marks = LinkedHashMap<String, Long>()

    fun start(time: Long) {
        startedAt = time
        marks.clear()
    }

    fun mark(step: String, time: Long) {
        marks[step] = time - startedAt
    }
}
