package unnamed

/**
 * The inbox of one owner as the screen shows it: the page of notifications, the head and read
 * markers, the unread count, and whether a sync runs, its content is loaded (the owner switch and a
 * sync's local restore set it from what is stored; a state parsed from the server's answer is
 * loaded, so a sync of the open inbox marks what it fetched read), or the last load failed.
 */
data class InboxState(
    val ownerId: String? = null,
    val page: ResultPage<Notification> = ResultPage(emptyList(), null),
    val head: Long = 0L,
    val readThrough: Long = 0L,
    val unreadCount: Int = 0,
    val isSyncing: Boolean = false,
    val hasContent: Boolean = true,
    val loadFailed: Boolean = false,
)
