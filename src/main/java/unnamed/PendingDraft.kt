package unnamed

/** A chat message that was sent but is not yet seen in the fetched list: its operation id and text. */
data class PendingDraft(@JvmField val id: String, @JvmField val text: String)
