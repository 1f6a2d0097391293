package unnamed

/** An item holding an entry; SwitchComparator case 0 orders items by where the entry's key stands in a list. */
class ListedItem(@JvmField val entry: KeyedEntry)
