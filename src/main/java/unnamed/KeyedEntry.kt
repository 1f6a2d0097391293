package unnamed

/** A keyed entry: GroupingTask groups entries by key and objectKey; SwitchComparator case 5 orders ties by key. */
class KeyedEntry(@JvmField val key: Int, @JvmField val objectKey: Any?)
