package unnamed

/** Value lists kept by key: the first lookup of a key stores the values it is given, later ones get those. */
class ItemStore {
    private val items = HashMap<Any?, List<*>>()

    fun lookup(key: Any?, values: List<*>): List<*> = synchronized(items) { items.getOrPut(key) { values } }
}

/** Holds an item store. */
class Holder1(@JvmField val store: ItemStore)

/** A request's context: its header. */
class RequestContext(@JvmField val header: RequestHeader)

/** A request header: the key the request is stored under. */
class RequestHeader(@JvmField val key: Any?)
