package unnamed

/** The sign-in link state: the result of the last link step, if any. */
data class DeepLinkState(@JvmField val result: LinkResult?)

/** A link step's result: the link it points at. */
data class LinkResult(@JvmField val target: LinkTarget?)

/** A sign-in link: when it stops being valid. */
data class LinkTarget(@JvmField val timestamp: LinkTimestamp?)

/** A point in time in epoch milliseconds. */
data class LinkTimestamp(@JvmField val value: Long?)
