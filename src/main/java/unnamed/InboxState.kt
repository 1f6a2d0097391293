package unnamed

/**
 * The inbox of one owner as the screen shows it: the page of notifications, the head and read
 * markers, the unread count, and whether a sync runs, anything is stored, or the last load failed.
 */
data class InboxState(
    val ownerId: String? = null,
    val page: ResultPage<Notification> = ResultPage(emptyList(), null),
    val head: Long = 0L,
    val readThrough: Long = 0L,
    val unreadCount: Int = 0,
    val isSyncing: Boolean = false,
    val hasContent: Boolean = false,
    val loadFailed: Boolean = false,
)
