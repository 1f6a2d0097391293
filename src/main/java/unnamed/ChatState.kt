package unnamed

/**
 * The chat of one owner as ChatStore keeps it: the messages by id, the unsent draft and the pending
 * send, the history cursor and whether older messages exist, the unread count, the error and loading flags, a short
 * error shown once, the open conversation's key, whether the chat is shown full screen, whether the
 * user may moderate and until when they are muted (GET /chat/messages), and the initial-load flag the
 * fetch checks (nothing sets it yet, so every refresh asks the server).
 */
data class ChatState(
    @JvmField val messages: List<ChatMessage> = emptyList(),
    @JvmField val draft: String = "",
    @JvmField val pending: PendingDraft? = null,
    @JvmField val cursor: Long? = null,
    @JvmField val older: Boolean = false,
    @JvmField val unread: Int = 0,
    @JvmField val error: String? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val flashErrorCode: String? = null,
    @JvmField val conversationKey: String? = null,
    @JvmField val fullscreen: Boolean = false,
    @JvmField val canModerate: Boolean = false,
    @JvmField val mutedUntil: String? = null,
    @JvmField val initialLoadDone: Boolean = false,
) {
    /** The copy Java callers make with the first eleven values; the server's flags stay as they are. */
    fun copy(
        messages: List<ChatMessage>, draft: String, pending: PendingDraft?, cursor: Long?, older: Boolean, unread: Int,
        error: String?, loading: Boolean, flashErrorCode: String?, conversationKey: String?, fullscreen: Boolean,
    ): ChatState = copy(messages, draft, pending, cursor, older, unread, error, loading, flashErrorCode, conversationKey, fullscreen, canModerate)
}
