package unnamed

import org.json.JSONObject

/**
 * One chat message, as GET /chat/messages sends it and as `<owner>.chat` stores it. A removed
 * message keeps its id; its text may be null.
 */
data class ChatMessage(
    @JvmField val id: Long,
    @JvmField val authorId: String,
    @JvmField val nickname: String,
    @JvmField val text: String?,
    @JvmField val createdAt: Long,
    @JvmField val removed: Boolean,
    @JvmField val operationId: String?,
) {
    companion object {
        /**
         * [stored] is true for the local file, which keeps the time as created_at_ms; the server
         * sends created_at as a server time string. The checks are CancellationChecker.parseComment's.
         */
        @JvmStatic
        fun parse(json: JSONObject, stored: Boolean): ChatMessage = CancellationChecker.parseComment(json, stored)
    }
}
