// Stand-ins for the library pieces that MultiTypeHolder.kt's types read, with the members they use:
// Compose's ArcSpline arc, DepthSortedSet order, LongSparseArray, MutableLongList and pointer input
// change producer inputs, lazy layout item content; androidx.core's Pools.SimplePool; OkHttp's
// route planner; Crashlytics' analytics receivers, breadcrumbs, workers and log; Firebase
// components' providers; EmojiCompat's load state; Gson's JsonWriter; kotlinx.coroutines' SafeCollector.
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.JsonWriter
import java.io.Writer
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

/** Compose's ArcSpline.Arc: one arc (mode) between two points over a time span. */
class ArcSegment(
    @JvmField val mode: Int,
    @JvmField val startTime: Float,
    @JvmField val endTime: Float,
    @JvmField val x1: Float,
    @JvmField val y1: Float,
    @JvmField val x2: Float,
    @JvmField val y2: Float
)

/** androidx.core's Pools.SimplePool: at most maxPoolSize released instances kept for reuse. */
class BoundedPool(maxPoolSize: Int) {
    private val pool = arrayOfNulls<Any>(maxPoolSize)
    private var poolSize = 0

    fun acquire(): Any? {
        if (poolSize == 0) return null
        val instance = pool[--poolSize]
        pool[poolSize] = null
        return instance
    }

    fun release(instance: Any): Boolean {
        if (poolSize == pool.size) return false
        pool[poolSize++] = instance
        return true
    }
}

/** Compose's DepthSortedSet order: shallower nodes first, then by identity. */
object NodeOrder {
    @JvmField
    val defaultComparator: Comparator<LayoutNode> = Comparator { a, b ->
        val byDepth = a.depth.compareTo(b.depth)
        if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}

/** The mark of a removed slot in a LongKeyedArray. */
object Sentinels {
    @JvmField
    val DELETED = Any()
}

/** Compose's LongSparseArray: values by sorted long keys; a removed slot holds Sentinels.DELETED. */
class LongKeyedArray @JvmOverloads constructor(initialCapacity: Int = 10) {
    @JvmField
    var keys = LongArray(initialCapacity)
    @JvmField
    var values = arrayOfNulls<Any>(initialCapacity)
    @JvmField
    var size = 0

    fun put(key: Long, value: Any?) {
        var index = ArraySearch.binarySearch(keys, size, key)
        if (index >= 0) {
            values[index] = value
            return
        }
        index = index.inv()
        if (index < size && values[index] === Sentinels.DELETED) {
            keys[index] = key
            values[index] = value
            return
        }
        if (size == keys.size) {
            val capacity = maxOf(size * 2, 4)
            keys = keys.copyOf(capacity)
            values = values.copyOf(capacity)
        }
        keys.copyInto(keys, index + 1, index, size)
        values.copyInto(values, index + 1, index, size)
        keys[index] = key
        values[index] = value
        size++
    }

    fun remove(key: Long) {
        val index = ArraySearch.binarySearch(keys, size, key)
        if (index >= 0) values[index] = Sentinels.DELETED
    }
}

/** Compose's MutableLongList: a size and the array that holds the values. */
class GrowableLongList @JvmOverloads constructor(initialCapacity: Int = 16) {
    @JvmField
    var content = LongArray(initialCapacity)
    @JvmField
    var size = 0
}

/** A list view of an int array, written through. */
object IntArrays {
    @JvmStatic
    fun wrap(array: IntArray): List<Int> = array.asList()
}

/** A source of events given to the event-holding type (no member is read). */
interface EventSource

/** A part of a component group. */
interface Component

/** The standard component. */
object Components {
    @JvmField
    val standard: Component = object : Component {}
}

/** A buffer component of the given size. */
class BufferComponent(@JvmField val size: Int) : Component

/** Components kept together under a kind. */
class ComponentGroup(@JvmField val kind: Int, @JvmField val components: Array<Component>)

/** OkHttp's ExchangeFinder: finds a connection for a call through its planner. */
interface ConnectionFinder {
    fun find(): PooledConnection?

    fun planner(): ConnectPlanner
}

/** OkHttp's RoutePlanner: the plans a call tries in turn, the plans put off, and whether routes remain. */
interface ConnectPlanner {
    val call: Call
    val deferredPlans: ArrayDeque<Plan>

    fun plan(): Plan

    fun hasMoreRoutes(failedConnection: PooledConnection?): Boolean

    /** The call the planner connects for; canceled stops its plans. */
    class Call {
        @Volatile
        @JvmField
        var canceled = false
    }

    /** One way to connect: TCP, then TLS, then the pooled connection once both succeeded. */
    interface Plan {
        fun isReady(): Boolean

        fun connectTcp(): ConnectResult

        fun connectTls(): ConnectResult

        fun handleSuccess(): PooledConnection
    }

    /** A step's outcome: a plan to try next, or the failure. */
    class ConnectResult(@JvmField val nextPlan: Plan?, @JvmField val failure: Throwable?)
}

/** Firebase Analytics' connector: logs an event for an origin. */
interface AnalyticsConnectorImpl {
    fun logEvent(origin: String, name: String, params: Bundle)
}

/** Crashlytics' AnalyticsEventLogger. */
interface AnalyticsLogger {
    fun logEvent(params: Bundle)
}

/** Crashlytics' AnalyticsEventReceiver: an analytics event as it is logged. */
interface AnalyticsEventReceiver {
    fun onEvent(name: String, params: Bundle)
}

/** Crashlytics' BreadcrumbSource: where breadcrumb events are sent once a handler registers. */
interface BreadcrumbSource {
    fun registerBreadcrumbHandler(handler: BreadcrumbHandler)
}

/** Crashlytics' BreadcrumbHandler: breadcrumbs go into the core's log. */
class BreadcrumbHandler(@JvmField val core: LogCore)

/** Crashlytics' core as its log writers read it: its start time, its workers and its log. */
class LogCore(@JvmField val startTime: Long, @JvmField val workers: CrashlyticsWorkers) {
    @JvmField
    val log = ArrayList<String>()

    fun writeToLog(timestamp: Long, message: String) {
        synchronized(log) { log.add("$timestamp $message") }
    }
}

/** Crashlytics' workers: the common one and the disk one, each one thread in turn. */
class CrashlyticsWorkers(@JvmField val commonWorker: TaskWorker, @JvmField val diskWorker: TaskWorker)

/** Crashlytics' CrashlyticsWorker: runs what is submitted, one at a time, on its own thread. */
class TaskWorker @JvmOverloads constructor(private val executor: Executor = Executors.newSingleThreadExecutor()) {
    fun submit(task: Runnable): TaskHandle {
        val handle = TaskHandle()
        executor.execute {
            onWorker.set(true)
            try {
                task.run()
            } finally {
                onWorker.set(false)
                handle.complete(null)
            }
        }
        return handle
    }

    companion object {
        @JvmField
        val onWorker: ThreadLocal<Boolean> = ThreadLocal.withInitial { false }
    }
}

/** Crashlytics' blocking-thread check: waiting on a worker from a worker's own thread would deadlock. */
object ThreadChecks {
    @JvmStatic
    fun verify() {
        check(!TaskWorker.onWorker.get()) { "Must not be called on a Crashlytics worker thread" }
    }
}

/** Writes one breadcrumb into the core's log, timed from the core's start. */
class LogTask(@JvmField val core: LogCore, @JvmField val timestamp: Long, @JvmField val message: String) : Runnable {
    override fun run() {
        core.writeToLog(timestamp, message)
    }
}

/** Crashlytics' SettingsProvider (no member is read on this path). */
interface SettingsProvider

/** Firebase components' deferred dependency. */
interface Dependency

/** The provider view of a deferred dependency. */
class DependencyAdapter(@JvmField val dependency: Dependency)

/** Firebase datatransport's transport. */
interface Transport

/** The provider view of a transport. */
class TransportAdapter(@JvmField val transport: Transport)

/** Compose's PointerInputEvent data of one pointer. */
class PointerData(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val positionOnScreen: Long,
    @JvmField val position: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val pointerType: Int,
    @JvmField val activeHover: Boolean,
    @JvmField val historical: List<Any?>,
    @JvmField val scrollDelta: Long,
    @JvmField val originalPosition: Long,
    @JvmField val buttons: Int
)

/** A pressed pointer as last seen: its time, screen position and pressed flag. */
class PointerSnapshot(@JvmField val uptime: Long, @JvmField val positionOnScreen: Long, @JvmField val down: Boolean)

/** Compose's PointerInputEvent / InternalPointerEvent: the pointers (or changes) and the event they came from. */
class PointerEventBatch(@JvmField val kind: Int, @JvmField val pointers: Any?, @JvmField val source: PointerEventBatch?)

/** Compose's PositionCalculator: a screen position in local coordinates. */
fun interface PositionMapper {
    fun screenToLocal(positionOnScreen: Long): Long
}

/** A lazy layout item's data: its key. */
class ItemData(@JvmField val key: Any?)

/** Makes the content of the item at index from its data. */
class ItemFactory(@JvmField val index: Int, @JvmField val data: ItemData)

/** EmojiCompat's InitCallback: told once loading ends. */
abstract class EmojiInitCallback {
    open fun onInitialized() {}

    open fun onFailed(throwable: Throwable?) {}
}

/** EmojiCompat as its load observers and CacheSyncCallback read it: the load state (0 loading, 1 loaded, 2 failed) and its callbacks. */
class EmojiProvider {
    @JvmField
    val lock = ReentrantReadWriteLock()
    @Volatile
    @JvmField
    var state = 0
    @JvmField
    val callbacks = ArrayList<EmojiInitCallback>()
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /** The glyph checker and options its processor is built with (none set here). */
    @JvmField
    var source: Any? = null
    @JvmField
    var options: Any? = null

    /** The metadata failed to load: the state becomes failed and the waiting callbacks are told. */
    fun onError(throwable: Throwable?) {
        val list = ArrayList<EmojiInitCallback>()
        lock.writeLock().lock()
        try {
            state = 2
            list.addAll(callbacks)
            callbacks.clear()
        } finally {
            lock.writeLock().unlock()
        }
        mainHandler.post(CallbackDispatcher(list, state, throwable))
    }

    fun loadState(): Int {
        lock.readLock().lock()
        try {
            return state
        } finally {
            lock.readLock().unlock()
        }
    }

    companion object {
        private val instance = EmojiProvider()

        @JvmStatic
        fun get(): EmojiProvider = instance
    }
}

/** EmojiCompat's ListenerDispatcher: tells each callback the final state. */
class CallbackDispatcher(
    @JvmField val callbacks: List<EmojiInitCallback>,
    @JvmField val state: Int,
    @JvmField val throwable: Throwable?
) : Runnable {
    override fun run() {
        for (callback in callbacks) {
            if (state == 1) callback.onInitialized() else callback.onFailed(throwable)
        }
    }
}

/** Compose's EmojiCompat load status callback: sets the state to true once emoji are loaded. */
class LoadCallback(@JvmField val state: MutableState, @JvmField val owner: Any?) : EmojiInitCallback() {
    override fun onInitialized() {
        state.setValue(true)
    }
}

/** A configuration entry (no member is read). */
interface ConfigEntry

/** Compose's Snapshot.withoutReadObservation pieces: the reading composition and observer, left and restored. */
object SnapshotControl {
    /** What records reads on this thread: the composition being composed and the observed scope. */
    class Frame(@JvmField val composing: Composition?, @JvmField val reads: Any?) {
        fun readObserver(): Any? = reads
    }

    @JvmStatic
    fun current(): Frame = Frame(Composition.composing.get(), SnapshotStateObserver.current.get())

    /** Stops recording reads on this thread and answers what recorded them before. */
    @JvmStatic
    fun makeCurrent(snapshot: Frame?): Frame {
        val previous = current()
        Composition.composing.set(null)
        SnapshotStateObserver.current.set(null)
        return previous
    }

    @JvmStatic
    fun restoreCurrent(snapshot: Frame?, previous: Frame, observer: Any?) {
        Composition.composing.set(previous.composing)
        SnapshotStateObserver.current.set(previous.reads as SnapshotStateObserver.Reads?)
    }
}

/** A state that always holds the same value. */
class FixedBoolState(@JvmField val value: Boolean) : State {
    override fun getValue(): Any = value
}

/** Gson's writer settings. */
class JsonWriterConfig(
    @JvmField val indent: String,
    @JvmField val lenient: Boolean,
    @JvmField val serializeNulls: Boolean,
    @JvmField val escapeHtml: Boolean
)

/**
 * Gson's JsonWriter over a Writer: maps, lists, arrays, JSON objects and plain values. Android's
 * writer has no HTML-safe mode, so escapeHtml is kept but not applied.
 */
class JsonOutput(
    @JvmField val out: Writer,
    indent: String,
    lenient: Boolean,
    private val serializeNulls: Boolean,
    private val escapeHtml: Boolean
) {
    private val writer = JsonWriter(out).apply {
        setIndent(indent)
        isLenient = lenient
    }

    fun write(value: Any?) {
        when (value) {
            null, JSONObject.NULL -> writer.nullValue()
            is Boolean -> writer.value(value)
            is Number -> writer.value(value)
            is String -> writer.value(value)
            is Map<*, *> -> {
                writer.beginObject()
                for ((key, item) in value) {
                    if (item == null && !serializeNulls) continue
                    writer.name(key.toString())
                    write(item)
                }
                writer.endObject()
            }
            is JSONObject -> write(value.keys().asSequence().associateWith { value.opt(it) })
            is Iterable<*> -> {
                writer.beginArray()
                value.forEach { write(it) }
                writer.endArray()
            }
            is JSONArray -> write((0 until value.length()).map { value.opt(it) })
            is Array<*> -> write(value.asList())
            else -> writer.value(value.toString())
        }
    }

    fun finish() {
        writer.flush()
    }
}

/** kotlinx.coroutines' SafeCollector: emits on to the collector from the collecting context. */
class SafeStreamCollector(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val collectContext: CoroutineContext
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)

    fun releaseIntercepted() {}
}
