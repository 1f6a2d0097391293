package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** A counter whose bits 27 to 30 hold the slot that owns it and whose low bits count its users. */
class SlotCounter(@JvmField val counter: AtomicInteger)

/** The slot a user of a SlotCounter holds. */
class SlotOwner(@JvmField val slot: Int)
