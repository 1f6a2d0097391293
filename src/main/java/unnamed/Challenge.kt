package unnamed

/**
 * A started Telegram login: the challenge id, the verifier kept on the device, the bot link the
 * user opens (url) and when the challenge expires.
 */
data class Challenge(
    @JvmField val expiresAt: Long,
    @JvmField val id: String?,
    @JvmField val verifier: String,
    @JvmField val url: String,
)
