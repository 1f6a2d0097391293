package unnamed

/** An item that SwitchComparator case 6 orders by key when its delegate ties. */
class KeyedItem(@JvmField val key: Comparable<*>)
