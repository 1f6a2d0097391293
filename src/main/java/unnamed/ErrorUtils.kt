package unnamed

/** Kotlin's failed require(): TournamentResultsLoader's snapshot check throws IllegalArgumentException with the message. */
object ErrorUtils {
    @JvmStatic
    fun requirementFailed(message: String): Nothing = throw IllegalArgumentException(message)
}
