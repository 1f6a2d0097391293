package unnamed

/**
 * The check for the ids the app keeps and sends (user, operation and avatar ids): they name local
 * files and path segments, so only letters, digits, '_' and '-' pass, 1 to 128 of them.
 */
object OperationIdValidator {
    private val ID = Regex("[A-Za-z0-9_-]{1,128}")

    @JvmStatic
    fun validate(id: String) {
        require(ID.matches(id))
    }
}
