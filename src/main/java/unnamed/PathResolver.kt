package unnamed

/** Gives the path remembered under a key, or null when none is. */
fun interface PathResolver {
    fun resolve(key: String): String?
}
