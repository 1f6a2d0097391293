package unnamed

/**
 * A player card request: whose card (userId), for which scope, who asks (owner; the card is the
 * asker's own when owner equals userId), and the session token the request is sent with.
 */
data class WorkItem(
    @JvmField val userId: String,
    @JvmField val scope: String,
    @JvmField val owner: String?,
    @JvmField val token: String?,
) {
    /** The rating screen's request, which names no token. */
    constructor(userId: String, scope: String, owner: String?) : this(userId, scope, owner, null)

    /** The request's text; nothing fills it, so null (guess). */
    @JvmField
    val text: String? = null
}
