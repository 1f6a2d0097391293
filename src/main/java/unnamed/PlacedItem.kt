package unnamed

/** An item at a placement, with the order it was added in; SwitchComparator cases 9 and 10 order by both. */
class PlacedItem(@JvmField val placement: SlotPlacement, @JvmField val order: Int)

/** Where an item stands: its primary position, and its secondary one for items at the same primary position. */
class SlotPlacement(val primaryPosition: Float, val secondaryPosition: Int)
