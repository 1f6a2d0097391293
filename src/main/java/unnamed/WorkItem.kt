package unnamed

/**
 * A player card request: who asks (owner, the signed-in user's id, which the owner-checked client
 * sends), whose card (userId) and for which scope ("daily", "monthly" or "all"). The card is the
 * asker's own when owner equals userId.
 */
data class WorkItem(
    @JvmField val owner: String,
    @JvmField val userId: String,
    @JvmField val scope: String?,
) {
    /** The request's text; nothing fills it, so null (guess). */
    @JvmField
    val text: String? = null
}
