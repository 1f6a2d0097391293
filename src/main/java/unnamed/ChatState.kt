package unnamed

/**
 * The chat of one owner as ChatStore keeps it: the messages by id, the unsent draft and the pending
 * send, the history cursor and whether older messages exist, the unread count, the error and loading flags, a short
 * error shown once, the open conversation's key and whether the chat is shown full screen.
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
)
