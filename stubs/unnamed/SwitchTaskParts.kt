// Stand-ins for the Jetpack Compose library pieces (not served for Android here) that SwitchTask's
// library cases read, with the members they use: bring-into-view (ContentInViewNode and its request
// queue), movable-content recomposition state (ComposerImpl's scope tracker, insert table and group
// index), the pager's interval content, the lazy list's item provider, the subcomposition node map,
// a bottom sheet's anchored state, a node's graphics-layer outline and the pooling container.
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.ranges.IntProgression
import kotlinx.coroutines.CoroutineScope

/** ContentInViewNode as bringChildIntoView sees it: the node that scrolls a child's bounds into view. */
class ScheduleHolder(@JvmField val layoutManager: LayoutManager) {
    companion object {
        /** The child's bounds in this node's coordinates: here the bounds its provider gives, null when it has none. */
        @JvmStatic
        fun computeBounds(holder: ScheduleHolder, coordinates: Any?, boundsProvider: () -> Any?): Rect2? = boundsProvider() as Rect2?
    }
}

/** ContentInViewNode's scroll state: viewport size (packed IntSize, -1 until placed), queued requests, focused bounds. */
class LayoutManager {
    @JvmField var size: Long = -1L
    @JvmField val requests = RequestQueue()
    @JvmField var pendingCheck: Boolean = false
    @JvmField var focusedBounds: () -> Any? = { null }

    fun viewportSize(): Long = size

    /** The packed offset (x high, y low) that moves bounds inside a container of the given packed size. */
    fun offsetFor(bounds: Rect2, containerSize: Long, origin: Long): Long {
        val dx = distance(bounds.left, bounds.right, (containerSize shr 32).toInt().toFloat())
        val dy = distance(bounds.top, bounds.bottom, containerSize.toInt().toFloat())
        return InlineClassHelperKt.packFloats(dx, dy)
    }

    /** The vertical scroll that the spec gives for the newest queued request, or else the focused bounds. */
    fun computeOffset(spec: OffsetCalculator, origin: Long): Float {
        val items = requests.items
        val bounds = (if (items.size > 0) (items.content[items.size - 1] as BoundsRequest).boundsProvider() else focusedBounds()) as Rect2?
            ?: return 0f
        return spec.calculate(bounds.top, bounds.bottom - bounds.top, size.toInt().toFloat())
    }

    private fun distance(start: Float, end: Float, extent: Float): Float = when {
        start >= 0f && end <= extent -> 0f
        start < 0f -> start
        else -> minOf(start, end - extent)
    }

    companion object {
        /** Whether bounds lie inside the viewport: no offset is needed to show them. */
        @JvmStatic
        fun isInView(manager: LayoutManager, bounds: Rect2, size: Long, origin: Long, mask: Int): Boolean =
            manager.offsetFor(bounds, manager.viewportSize(), origin) == InlineClassHelperKt.packFloats(0f, 0f)
    }
}

/** The queue of bring-into-view requests, oldest first. */
class RequestQueue {
    @JvmField val items = ItemVector()
}

/** Compose's MutableVector: a growable array with its size. */
class ItemVector {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size: Int = 0

    fun add(element: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
    }

    fun removeAt(index: Int): Any? {
        val removed = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return removed
    }
}

/** One bring-into-view request: its bounds and the continuation resumed once they are in view. */
class BoundsRequest(@JvmField val boundsProvider: () -> Any?, @JvmField val continuation: Continuation<Any?>)

/** ComposerImpl's parent-scope tracker around a movable-content recomposition. */
class ScopeTracker {
    @JvmField var current: ParentScope? = null
    @JvmField var active: Boolean = false
}

/** The recompose scope that a movable content's nested recomposition runs under. */
class ParentScope

/** The slot table that a movable content's groups are inserted from. */
class InsertTable

/** ComposerImpl's map from group to node index. */
class GroupIndex

/** The owner of the scope that SwitchTask's kind 8 form is handed; not kept. */
class ScopeOwner

/** PagerLayoutIntervalContent: the page content, the key of each page and the page count. */
class MapperBinding(@JvmField val pageContent: Function4<*, *, *, *, *>, @JvmField val key: Function1<*, *>?, @JvmField val pageCount: Int)

/** LazyListState as the item provider reads it: its scroll position. */
class ItemListState(@JvmField val holder: ItemListPosition)

/** LazyListScrollPosition: the state of the nearest item range. */
class ItemListPosition(@JvmField val valueSource: State)

/** LazyListIntervalContent: the items the list's DSL added. */
class IntervalContent(@JvmField val itemCount: Int)

/** LazyItemScopeImpl: the scope each item's content runs in (the content scopes' stand-in, ContentScope, is one). */
open class ItemScope

/** NearestRangeKeyIndexMap: the keys of the items in the nearest range. */
class ScaledDispatcher(@JvmField val range: IntProgression, @JvmField val content: IntervalContent)

/** LazyListItemProviderImpl: the state, the content, the item scope and the key map. */
class PagedLoader(
    @JvmField val state: ItemListState,
    @JvmField val content: IntervalContent,
    @JvmField val itemScope: ItemScope,
    @JvmField val keyIndexMap: ScaledDispatcher,
)

/** A subcomposition's owner: its node entries by slot, made on first use. */
class NodeOwner {
    @JvmField var entries: ObjectMap? = null
}

/** The slot id a subcomposition's node entry is kept under. */
class AddressSource

/** A subcomposition's node entry; released when its slot is let go. */
class NodeEntry(@JvmField val owner: NodeOwner) {
    @JvmField var released: Boolean = true
}

/** androidx.collection's MutableScatterMap, on a hash map. */
class ObjectMap {
    private val map = HashMap<Any?, Any?>()
    fun get(key: Any?): Any? = map[key]
    fun put(key: Any?, value: Any?) {
        map[key] = value
    }
}

/** androidx.collection's empty group metadata. */
object MapDefaults {
    @JvmField val emptyMetadata = longArrayOf(-9187201950435737345L, -1L)
}

/** A modal bottom sheet's state: its anchored drag state. */
class Anim(@JvmField val dragState: AnchoredState)

/** SheetValue. */
enum class SheetPosition { Hidden, Expanded, PartiallyExpanded }

/** The sheet's expand job: settles the target sheet on its Expanded anchor. */
class SheetJob(private val target: Anim, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = target.dragState
        state.targetValue.value = SheetPosition.Expanded
        state.offset = state.anchors.positionOf(SheetPosition.Expanded)
    }
}

/** NodeCoordinator as updateLayerParameters reads it: the shared layer scope and the outline kept from the last update;
 * and as the semantics walk reads it: where it is placed, and bounds of one coordinator in another's space. */
class ScheduleSpec(@JvmField val owner: LayerOwner) {
    @JvmField var lastShape: Any? = null
    @JvmField var lastClip: Boolean = false
    @JvmField var lastBounds: Rect2? = null
    @JvmField var roundedBounds: Rect2 = Rect2.ZERO
    @JvmField var initialized: Boolean = false

    /** Where it is placed: in its parent coordinator (null for the root), at an offset (packed IntOffset), with a size (packed IntSize). */
    @JvmField var parentCoordinator: ScheduleSpec? = null
    @JvmField var position: Long = 0L
    @JvmField var size: Long = 0L
    /** The last modifier node of its chain, and whether its layer draws nothing. */
    @JvmField var tailNode: ModifierNode? = null
    @JvmField var transparent: Boolean = false

    fun getTail(): ModifierNode? = tailNode

    /** Its layer (OwnedLayer), null while it has none; it is a valid owner scope while it has one (isValidOwnerScope). */
    @JvmField var layer: VeilLifecycle? = null

    fun isAttached(): Boolean = layer != null

    /** updateLayerParameters(invokeOnLayoutChange): the layer's values are read again, so its owner draws it again. */
    fun onAttachChanged(invokeOnLayoutChange: Boolean) = owner.invalidate()

    fun isTransparent(): Boolean = transparent

    /** The root coordinator it is placed under (itself when it has no parent). */
    fun findRoot(): ScheduleSpec {
        var root = this
        while (true) root = root.parentCoordinator ?: return root
    }

    /** other's bounds in this coordinator's space; clipped to this one's size when clipBounds. */
    fun localBoundingBoxOf(other: ScheduleSpec, clipBounds: Boolean): Rect2 {
        val left = (other.xInRoot() - xInRoot()).toFloat()
        val top = (other.yInRoot() - yInRoot()).toFloat()
        val bounds = Rect2(left, top, left + (other.size shr 32).toInt(), top + other.size.toInt())
        return if (clipBounds) bounds.intersect(Rect2(0f, 0f, (size shr 32).toInt().toFloat(), size.toInt().toFloat())) else bounds
    }

    /** Its bounds in the root's space, which the stand-in shows at the window's origin. */
    fun boundsInWindow(): Rect2 = findRoot().localBoundingBoxOf(this, true)

    private fun xInRoot(): Int = (position shr 32).toInt() + (parentCoordinator?.xInRoot() ?: 0)

    private fun yInRoot(): Int = position.toInt() + (parentCoordinator?.yInRoot() ?: 0)

    companion object {
        @JvmField val sharedScope = ScheduleSpec2()
    }
}

/** The owner of a node's layer, asked to draw it again. */
fun interface LayerOwner {
    fun invalidate()

    /** An exception its layer's update threw: with no handler of its own, the owner throws it on. */
    fun handleException(e: Throwable): Nothing = throw e
}

/** ReusableGraphicsLayerScope: the shape, clip, size (packed floats), direction and density of a layer, and its outline. */
class ScheduleSpec2 {
    @JvmField var shape: Shape = Shapes.RECTANGLE
    @JvmField var clip: Boolean = false
    @JvmField var size: Long = 0L
    @JvmField var direction: LayoutDirection? = null
    @JvmField var density: Density? = null
    @JvmField var outline: FlowHelper? = null
    /** Its compositing strategy (0 Auto, 1 Offscreen, 2 ModulateAlpha), and the bits of the fields set since the last reset (CompositingStrategy is 1 shl 15). */
    @JvmField var compositingStrategy: Int = 0
    @JvmField var mutatedFields: Int = 0
}

/** Outline: its bounds. */
class FlowHelper(private val rect: Rect2) {
    fun bounds(): Rect2 = rect
}

/** The layer update's result: whether the outline bounds changed. */
class RequestSpec {
    @JvmField var changed: Boolean = false
}

/** IntRect. */
class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

/** PoolingContainerListener and the holder of a view's listeners (poolingContainer's view tag). */
fun interface PoolingListener {
    fun onRelease()

    class Holder {
        @JvmField val handles = ArrayList<PoolingListener>()
    }

    companion object {
        private val TAG = "pooling_container_listener_holder_tag".hashCode()

        @JvmStatic
        fun holderOf(view: View): Holder =
            view.getTag(TAG) as Holder? ?: Holder().also { view.setTag(TAG, it) }
    }
}
