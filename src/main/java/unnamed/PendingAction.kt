package unnamed

/**
 * A join or bet whose outcome is not known yet: id is the operation's key, kind is "join" or
 * "bet", code the reason it waits (CONFIRMATION_REQUIRED or the server's error code).
 */
data class PendingAction(@JvmField val id: String, @JvmField val kind: String, @JvmField val code: String) {
    /** Answered already: a stored action read back as COMPLETED (MobileCacheHelper.readAction). */
    fun isCompleted(): Boolean = code == "COMPLETED"
}
