/*
 * Keeps an integer tag in type and an untyped payload in value, and acts as a different helper
 * depending on how it was built. Each constructor fixes the tag and fills value, for example with
 * an arc-segment table, a depth-ordered node set, a migrations map, previous pointer states or a
 * growable long list. Every method casts value to the one class it needs, so an instance only
 * works with the methods that match its constructor or its last assignment. collect, get and
 * toString branch on type. registerBreadcrumbHandler and parseQuotesUpdate replace value at run
 * time. The companion holds a lazily created shared instance and helpers.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.StringWriter
import java.util.Arrays
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException
import java.util.concurrent.locks.ReadWriteLock
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import android.os.Build
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MultiTypeHolder : AnalyticsLogger, ConnectionFinder, AnalyticsEventReceiver, Flow<Any?>, ValueProvider, BreadcrumbSource {

    /**
     * Tag set once by each constructor and read by collect, get and toString to pick a branch; for
     * example 4 is the arc table, 17 is a plainly wrapped object and 29 is the long list.
     */
    @JvmField
    val type: Int

    /**
     * Payload whose runtime class depends on the constructor or the last reassignment; a method
     * called on the wrong kind of holder fails at its cast with a ClassCastException.
     */
    @JvmField
    var value: Any? = null

    /** Builds one row of arc segments for every pair of consecutive time points. */
    constructor(modes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        type = 4
        // One row per interval between neighbouring time points, so 3 time points give 2 rows;
        // modes and values must have at least as many entries as the loop reads.
        val count = timePoints.size - 1
        val segments = arrayOfNulls<Array<ArcSegment?>>(count)
        // Remembers the direction last set by modes 1, 2 or 3 so that mode 3 can alternate;
        // starting at 1 makes the first mode 3 choose 2 and the next choose 1.
        var last = 1
        var mode = 1
        for (index in 0 until count) {
            // A code outside 0..5 leaves mode as it was for the previous interval, and 1 for the
            // first.
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    last = 1
                    mode = last
                }
                2 -> {
                    last = 2
                    mode = last
                }
                3 -> {
                    // flips between the two start directions
                    last = if (last != 1) 1 else 2
                    mode = last
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[index]
            val end = values[index + 1]
            val startTime = timePoints[index]
            val endTime = timePoints[index + 1]
            // Each segment consumes two consecutive values from start and two from end, and the
            // half is rounded up, so 4 values give 2 segments.
            val pairCount = start.size / 2 + start.size % 2
            val row = arrayOfNulls<ArcSegment>(pairCount)
            for (pair in 0 until pairCount) {
                val offset = pair * 2
                row[pair] = ArcSegment(mode, startTime, endTime, start[offset], start[offset + 1], end[offset], end[offset + 1])
            }
            segments[index] = row
        }
        value = segments
    }

    constructor(type: Int, value: Any?) {
        this.type = type
        this.value = value
    }

    /**
     * The marker only selects this overload. Tag 7 stores a BoundedPool built with 10, 13 the node
     * set used by add, remove and toString, 23 the pointer-state array that produce reads, 25 the
     * map that addMigration fills, and every other tag a ComponentGroup.
     */
    constructor(type: Int, marker: Byte) {
        this.type = type
        when (type) {
            7 -> value = BoundedPool(10)
            13 -> {
                val comparator = NodeOrder.defaultComparator
                // TreeSet also uses the comparator for equality, so two nodes that compare as 0
                // count as one element and the second add returns false.
                value = java.util.TreeSet<LayoutNode>(comparator)
            }
            23 -> value = LongKeyedArray()
            25 -> value = LinkedHashMap<Any, Any>()
            else -> {
                val level = Build.VERSION.SDK_INT
                val components = arrayOf<Component>(Components.standard, DEFAULT_BUFFER)
                val group = ComponentGroup(29, components)
                value = group
            }
        }
    }

    /**
     * Leaves value null; getInstance uses this overload with tag 0.
     */
    constructor(type: Int, marker: Char) {
        this.type = type
    }

    constructor(source: EventSource) {
        type = 21
        // A copy-on-write list lets readers iterate while other threads add entries.
        value = CopyOnWriteArrayList<Any>()
        HashMap<Any, Any>()
    }

    constructor(initial: LongArray?) {
        type = 29
        val list: GrowableLongList
        if (initial != null) {
            // Copying first means later writes to the caller's array do not reach the list.
            val elements = Arrays.copyOf(initial, initial.size)
            list = GrowableLongList(elements.size)
            // Inserting at the current size appends the copied elements at the end.
            val insertAt = list.size
            if (insertAt < 0) {
                Errors.indexOutOfBounds("")
                throw NullPointerException()
            }
            if (elements.size != 0) {
                val required = elements.size + insertAt
                var content = list.content
                if (content.size < required) {
                    // Growth takes the larger of the needed size and 1.5 times the current
                    // capacity: a capacity of 4 that needs 5 grows to 6.
                    content = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2))
                    list.content = content
                }
                val currentSize = list.size
                if (insertAt != currentSize) {
                    // Existing elements after insertAt move right to open a gap; nothing moves
                    // when inserting at the end.
                    content.copyInto(content, elements.size + insertAt, insertAt, currentSize)
                }
                elements.copyInto(content, insertAt, 0, elements.size)
                // The size grows only after the elements are in place.
                list.size += elements.size
            }
        } else {
            list = GrowableLongList()
        }
        value = list
    }

    constructor(size: Int) {
        type = 22
        value = IntArrays.wrap(IntArray(size))
    }

    /**
     * Loops until the call is canceled. A ready plan is returned through handleSuccess. Otherwise
     * TCP is tried, and TLS runs only when TCP returned neither a follow-up plan nor a failure. A
     * follow-up plan is put at the front of deferredPlans and the loop starts again. A failure is
     * thrown into the catch block below.
     */
    override fun find(): PooledConnection? {
        var firstError: IOException? = null
        while (!(value as ConnectPlanner).call.canceled) {
            try {
                val plan = (value as ConnectPlanner).plan()
                if (!plan.isReady()) {
                    var result = plan.connectTcp()
                    if (result.nextPlan == null && result.failure == null) {
                        result = plan.connectTls()
                    }
                    val nextPlan = result.nextPlan
                    val failure = result.failure
                    if (failure != null) {
                        throw failure
                    }
                    if (nextPlan != null) {
                        (value as ConnectPlanner).deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.handleSuccess()
            } catch (e: IOException) {
                // The first IOException stays the primary error and later ones are attached to it
                // with addSuppressed, so the thrown exception carries every failed attempt.
                if (firstError == null) {
                    firstError = e
                } else {
                    firstError.addSuppressed(e)
                }
                // Another plan is tried while the planner reports more routes; when it reports
                // none, the collected error is thrown.
                if (!(value as ConnectPlanner).hasMoreRoutes(null)) {
                    throw firstError
                }
            }
        }
        throw IOException("Canceled")
        return null
    }

    override fun planner(): ConnectPlanner {
        return value as ConnectPlanner
    }

    override fun logEvent(params: Bundle) {
        (value as AnalyticsConnectorImpl).logEvent("clx", "_ae", params)
    }

    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler) {
        // Replaces the payload, so from here on value is the handler that onEvent casts it to.
        value = handler
        // Level 3 is Log.DEBUG, so this message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Tag 11 holds an upstream flow that is relayed through ForwardingCollector. Any other tag
        // holds a suspending block that receives a SafeStreamCollector bound to the caller's
        // coroutine context, and the finally clause releases it even when the block throws or is
        // canceled.
        when (type) {
            11 -> (value as Flow<Any?>).collect(ForwardingCollector(collector, 0))
            else -> {
                val safeCollector = SafeStreamCollector(collector, coroutineContext)
                try {
                    (value as suspend (SafeStreamCollector) -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }

    override fun onEvent(name: String, params: Bundle) {
        // With no registered handler, the event is dropped.
        val handler = value as BreadcrumbHandler?
        if (handler != null) {
            try {
                val message = "\$A\$:" + buildEventJson(name, params)
                val core = handler.core
                // The timestamp is measured from the core's startTime, not from the epoch, and the
                // log task runs on the common worker rather than on the calling thread.
                val timestamp = System.currentTimeMillis() - core.startTime
                (core.workers.commonWorker as TaskWorker).submit(LogTask(core, timestamp, message))
            } catch (e: JSONException) {
                // An event that cannot be serialized is dropped after this warning.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun get(): Any? {
        // Tag 15 wraps another holder whose value is a Dependency, tag 17 returns the stored
        // object unchanged, and any other tag reads a Transport from a nested ValueProvider.
        return when (type) {
            15 -> {
                val dependency = (value as MultiTypeHolder).value as Dependency
                DependencyAdapter(dependency)
            }
            17 -> value
            else -> {
                val transport = (value as ValueProvider).get() as Transport
                TransportAdapter(transport)
            }
        }
    }

    /**
     * Applies a quotes message to the current snapshot and returns the new snapshot,
     * or null when nothing changed.
     */
    @Throws(JSONException::class)
    fun parseQuotesUpdate(obj: JSONObject): LiveSnapshot? {
        // Every failed check calls Errors.fail and returns null, and value is changed only on the
        // accepting paths. acceptance_enabled must be exactly the Boolean false.
        if (obj.getString("mode") != "quotes_view" || obj.get("acceptance_enabled") != false) {
            Errors.fail("Failed requirement.")
            return null
        }
        val version = obj.getInt("contract_version")
        // In version 1 every message is a full snapshot. It must keep the generation and must not
        // lower the sequence. It is always stored, but null is returned when sequence, items and
        // connected all equal the previous ones.
        if (version == 1) {
            val snapshot = OddsFeedParser.parseQuotesView(obj)
            val sequence = snapshot.sequence
            val prev = value as LiveSnapshot?
            if (prev != null && (snapshot.generation != prev.generation || sequence < prev.sequence)) {
                Errors.fail("Failed requirement.")
                return null
            }
            value = snapshot
            if (prev == null || sequence != prev.sequence || snapshot.items != prev.items || snapshot.connected != prev.connected) {
                return snapshot
            }
            return null
        }
        if (version !in 2..7) {
            Errors.fail("Failed requirement.")
            return null
        }
        val generation = JsonFields.requireString("generation", obj)
        val seq = obj.getLong("sequence")
        if (seq < 0L) {
            Errors.fail("Failed requirement.")
            return null
        }
        val prev = value as LiveSnapshot?
        val kind = obj.getString("kind")
        // A snapshot is accepted only as the first message; a second one in the same holder is
        // rejected.
        if (kind == "snapshot") {
            if (prev == null) {
                val snap = OddsFeedParser.parseQuotesView(obj)
                value = snap
                return snap
            }
            Errors.fail("Failed requirement.")
            return null
        }
        if (prev == null || prev.generation != generation) {
            Errors.fail("Failed requirement.")
            return null
        }
        if (obj.get("connected") !is Boolean || obj.getLong("server_time") <= 0L) {
            Errors.fail("Failed requirement.")
            return null
        }
        if (kind == "heartbeat") {
            // A heartbeat must repeat the current sequence, carry no items or removed list and
            // keep connected unchanged; it changes nothing and returns null.
            if (seq == prev.sequence && !obj.has("items") && !obj.has("removed") &&
                obj.getBoolean("connected") == prev.connected) {
                return null
            }
            Errors.fail("Failed requirement.")
            return null
        }
        // A patch must carry exactly the next sequence: after 41 only 42 is accepted, so gaps and
        // replays are rejected.
        if (kind != "patch" || seq != prev.sequence + 1L) {
            Errors.fail("Failed requirement.")
            return null
        }
        val next = OddsFeedParser.parseQuotesView(obj)
        val upserts = next.items
        val removed = obj.getJSONArray("removed")
        if (removed.length() > 160) {
            Errors.fail("Failed requirement.")
            return null
        }
        val length = removed.length()
        val deletes = ArrayList<String>(length)
        for (index in 0 until length) {
            val id = removed.getString(index)
            // The allowed removal ids widen with the version: 2 accepts 1 to 15 digits not
            // starting with 0, 3 and 4 allow a "hockey:" prefix, 5 adds "basketball:" and 6 and 7
            // add "tennis:". For example, "basketball:42" passes from version 5 on.
            val pattern = when {
                version >= 6 -> "((hockey|basketball|tennis):)?[1-9][0-9]{0,14}"
                version == 5 -> "((hockey|basketball):)?[1-9][0-9]{0,14}"
                version >= 3 -> "(hockey:)?[1-9][0-9]{0,14}"
                else -> "[1-9][0-9]{0,14}"
            }.let { v -> Pattern.compile(v) }
            if (!pattern.matcher(id).matches()) {
                Errors.fail("Failed requirement.")
                return null
            }
            deletes.add(id)
        }
        when {
            // Duplicate removals are rejected, and so is an id that is both removed and upserted
            // in the same patch.
            deletes.distinct().size != deletes.size -> {
                Errors.fail("Failed requirement.")
                return null
            }
            upserts.any { v -> v.match.id in deletes } -> {
                Errors.fail("Failed requirement.")
                return null
            }
            else -> {}
        }
        // The map keeps the previous item order and appends new ids at the end. Removals are
        // applied before upserts.
        val items = prev.items.associateBy { v -> v.match.id }.toMutableMap()
        deletes.forEach { v -> items.remove(v) }
        upserts.forEach { v ->
            if (v.version <= (items[v.match.id]?.version ?: 0L)) {
                Errors.fail("Failed requirement.")
                return null
            }
            items[v.match.id] = v
        }
        if (items.size > 160) {
            Errors.fail("Failed requirement.")
            return null
        }
        // The merged snapshot takes every field but items from the patch.
        val merged = next.copy(items = items.values.toList())
        value = merged
        return merged
    }

    fun add(node: LayoutNode) {
        // An unattached node is reported before the add is attempted.
        if (!node.isAttached()) {
            Errors.report("DepthSortedSet.add called on an unattached node")
        }
        (value as java.util.TreeSet<LayoutNode>).add(node)
    }

    @Suppress("UNCHECKED_CAST")
    fun addMigration(migration: SchemaMigration) {
        val endVersion = 2
        val migrations = value as LinkedHashMap<Int, TreeMap<Int, SchemaMigration>>
        val startVersion = 1
        var targets = migrations[startVersion]
        if (targets == null) {
            targets = TreeMap()
            migrations[startVersion] = targets
        }
        if (targets.containsKey(endVersion)) {
            Log.w("ROOM", "Overriding migration " + targets[endVersion] + " with " + migration)
        }
        targets[endVersion] = migration
    }

    fun checkValue() {
        (value as ConfigEntry).javaClass
    }

    fun toJson(obj: Any?): String {
        val writer = StringWriter()
        try {
            // The indent, lenient, null-serialization and HTML-escaping settings all come from the
            // JsonWriterConfig in value.
            val config = value as JsonWriterConfig
            val output = JsonOutput(writer, config.indent, config.lenient, config.serializeNulls, config.escapeHtml)
            output.write(obj)
            output.finish()
            output.out.flush()
        } catch (e: IOException) {
            // the text written so far is returned
        }
        return writer.toString()
    }

    /**
     * Returns a constant true state when loading already finished with state 1. Otherwise it
     * returns a false state that LoadCallback can update. Holding the write lock means the state
     * cannot change between the check and the registration. In states 1 and 2 the callback is
     * posted to the main handler with the current state instead of being queued.
     */
    fun observeLoaded(): State {
        val provider = EmojiProvider.get()
        if (provider.loadState() == 1) {
            return FixedBoolState(true)
        }
        val state = SnapshotState.mutableStateOf(false)
        val callback = LoadCallback(state, this)
        (provider.lock as ReadWriteLock).writeLock().lock()
        try {
            if (provider.state != 1 && provider.state != 2) {
                provider.callbacks.add(callback)
            } else {
                val handler = provider.mainHandler
                val current = provider.state
                val list = Arrays.asList(callback)
                handler.post(CallbackDispatcher(list, current, null))
            }
        } finally {
            (provider.lock as ReadWriteLock).writeLock().unlock()
        }
        return state
    }

    fun handleUncaughtException(settings: SettingsProvider, thread: Thread, e: Throwable) {
        val handler = value as CrashController
        // Locking on the controller makes concurrent uncaught exceptions run one at a time.
        synchronized(handler) {
            val message = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            ThreadChecks.verify()
            val currentTimeMillis = System.currentTimeMillis()
            val task = (handler.workers.commonWorker as TaskWorker).submit(
                UncaughtExceptionTask(handler, currentTimeMillis, e, thread, settings)
            )
            try {
                // Blocks until the submitted task finishes, even on the main thread; a timeout or
                // another failure is only logged.
                TaskAwaiter.awaitEvenIfOnMainThread(task)
            } catch (e1: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e1: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1)
            }
        }
    }

    /** Turns the pointers of a batch into changes against the previously seen pointer states. */
    fun produce(batch: PointerEventBatch, mapper: PositionMapper): PointerEventBatch {
        val previous = value as LongKeyedArray
        val pointers = batch.pointers as ArrayList<*>
        val changes = LongKeyedArray(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val data = pointers[i] as PointerData
            val id = data.id
            // previous is keyed by pointer id with sorted keys, and a DELETED slot counts as no
            // earlier state.
            val index = ArraySearch.binarySearch(previous.keys, previous.size, id)
            var stored: Any? = if (index < 0) null else previous.values[index]
            if (stored === Sentinels.DELETED) {
                stored = null
            }
            val snapshot = stored as PointerSnapshot?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // For a new pointer the previous time and position equal the current ones and
            // previousDown is false. A known pointer's stored screen position is mapped to local
            // coordinates with the current mapper.
            if (snapshot == null) {
                previousTime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousTime = snapshot.uptime
                previousDown = snapshot.down
                previousPosition = mapper.screenToLocal(snapshot.positionOnScreen)
            }
            val pointerId = data.id
            changes.put(
                pointerId,
                PointerChange2(
                    pointerId, data.uptime, data.position, data.down, data.pressure,
                    previousTime, previousPosition, previousDown, data.pointerType,
                    data.activeHover, data.historical, data.scrollDelta, data.originalPosition, data.buttons
                )
            )
            val down = data.down
            // Only pressed pointers are kept. If pointer 5 goes down at 100 and up at 116, the
            // second change has previousTime 100 and previousDown true, and the entry is removed.
            if (down) {
                previous.put(id, PointerSnapshot(data.uptime, data.positionOnScreen, down))
            } else {
                previous.remove(id)
            }
        }
        return PointerEventBatch(0, changes, batch)
    }

    fun remove(node: LayoutNode): Boolean {
        if (!node.isAttached()) {
            Errors.report("DepthSortedSet.remove called on an unattached node")
        }
        // Returns whether the node was present under the set's comparator.
        return (value as java.util.TreeSet<LayoutNode>).remove(node)
    }

    override fun toString(): String {
        return when (type) {
            1 -> "Bradford"
            13 -> (value as java.util.TreeSet<LayoutNode>).toString()
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var instance: MultiTypeHolder? = null

        @JvmField
        val EMPTY_STATE = LayoutStateRecord(0, false, false, 0, 0)

        /**
         * Built with tag 1, so its toString returns "Bradford".
         */
        @JvmField
        val BRADFORD_FILTER = MultiTypeHolder(1, floatArrayOf(
            0.8951f, -0.7502f, 0.0389f,
            0.2664f, 1.7135f, -0.0685f,
            -0.1614f, 0.0367f, 1.0296f
        ))

        @JvmField
        val DEFAULT_BUFFER = BufferComponent(3)

        @JvmStatic
        fun wrapNonNull(obj: Any?): MultiTypeHolder? {
            if (obj != null) {
                return MultiTypeHolder(17, obj)
            }
            Errors.nullPointer("instance cannot be null")
            return null
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): MultiTypeHolder {
            var current = instance
            if (current == null) {
                current = MultiTypeHolder(0, '\u0000')
                instance = current
            }
            return current
        }

        @JvmStatic
        fun fetchValue(holder: MultiTypeHolder, index: Int): CachedItem {
            val cache = holder.value as ItemCache
            val snapshot = SnapshotControl.current()
            val observer = snapshot?.readObserver()
            val previous = SnapshotControl.makeCurrent(snapshot)
            // the data is read without recording the read in the current snapshot
            val data = try {
                cache.data.value as ItemData
            } finally {
                // Restoring in finally puts the previous snapshot back even if the read throws.
                SnapshotControl.restoreCurrent(snapshot, previous, observer)
            }
            // The store is looked up by index and the data key, with an ItemFactory passed for
            // building the item.
            return cache.store.obtain(index, data.key, cache.scope, ItemFactory(index, data))
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(name: String, params: Bundle): String {
            val event = JSONObject()
            val parameters = JSONObject()
            // Copies every bundle entry into the parameters object, giving {"name": name,
            // "parameters": {...}}; org.json drops a key whose value is null.
            for (key in params.keySet()) {
                parameters.put(key, params.get(key))
            }
            event.put("name", name)
            event.put("parameters", parameters)
            return event.toString()
        }
    }
}
