package unnamed

/** A value kept under a code; SharedUtils' defaultSpacing is one (code 2), which nothing reads yet. */
class ChannelCancel(@JvmField val code: Int)
