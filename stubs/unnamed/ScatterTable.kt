// Stand-in for androidx.collection's ScatterMap and ScatterSet storage as their set and map views
// scan it: one control byte per slot in `metadata` (below 0x80 where the slot is full) and the
// elements, keys and values by slot; with the views that hold one: a map's entries, keys and values
// (PriceTableHolder), a set's elements (BitSetHolder), the set iterator's current slot (SetIterator)
// and a map entry of a key and value (LookupRequest).
package unnamed

class ScatterTable {
    @JvmField var metadata: LongArray = LongArray(0)
    @JvmField var elements: Array<Any?> = arrayOf()
    @JvmField var keys: Array<Any?> = arrayOf()
    @JvmField var values: Array<Any?> = arrayOf()
}

class PriceTableHolder(@JvmField val map: ScatterTable)

class BitSetHolder(@JvmField val set: ScatterTable)

class SetIterator {
    @JvmField var current: Int = -1
}

class LookupRequest(@JvmField val kind: Int, override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?>
