// Stand-ins for the Compose library pieces that CoroutineTask.kt's library cases run on: the set of running
// recomposers (PersistentOrderedSet, Links, EndOfChain), the global snapshot's apply observers (GlobalSnapshot,
// ObserverHandle), recompositionRunner's block (RecompositionBlock), snapshotFlow's read observation
// (SnapshotFlowManager), and the mouse-wheel scroll of a scrollable (MouseWheelScrollingLogic,
// MouseWheelScrollDelta, MouseWheelVelocityTracker, VelocityTracker1D, BusyReceive), and the text field's
// bring-selection-into-view (TextDelegate, BringIntoViewRequester, TextFieldDelegate), its input session while it
// may be written (TextInputService, TextInputSession, ImeOptions; ScopeRelay's selector 1 collects it) and the
// legacy text input session (PlatformTextInputSessionScope, LegacyPlatformTextInputServiceAdapter,
// LegacyPlatformTextInputNode, InputMethodManagerImpl, LegacyTextInputMethodRequest, StylusHandwritingCollector);
// and collectAsStateWithLifecycle's block (CollectIntoState).
package unnamed

import android.content.Context
import android.os.Build
import android.text.TextPaint
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

/** The link marker at both ends of a [PersistentOrderedSet]. */
object EndOfChain

/** An element's neighbours in a [PersistentOrderedSet]. */
class Links(@JvmField val previous: Any?, @JvmField val next: Any?)

/** kotlinx.collections.immutable's PersistentOrderedSet: insertion order kept by links; never changed in place. */
class PersistentOrderedSet(@JvmField val firstElement: Any?, @JvmField val lastElement: Any?, @JvmField val hashMap: Map<Any?, Links>) {
    fun isEmpty(): Boolean = hashMap.isEmpty()

    /** This set without element, relinking its neighbours; this same set when element is not in it. */
    fun remove(element: Any?): PersistentOrderedSet {
        val links = hashMap[element] ?: return this
        var map = hashMap - element
        if (links.previous !== EndOfChain) {
            map = map + (links.previous to Links(map.getValue(links.previous).previous, links.next))
        }
        if (links.next !== EndOfChain) {
            map = map + (links.next to Links(links.previous, map.getValue(links.next).next))
        }
        val first = if (links.previous === EndOfChain) links.next else firstElement
        val last = if (links.next === EndOfChain) links.previous else lastElement
        return PersistentOrderedSet(first, last, map)
    }

    companion object {
        @JvmField
        val EMPTY = PersistentOrderedSet(EndOfChain, EndOfChain, emptyMap())
    }
}

/** Compose's global snapshot as the stand-in keeps it: a write applies at once and its apply observers hear of it. */
object GlobalSnapshot {
    @JvmField
    val lock = Any()

    /** Each a (changed: Set, snapshot) -> Unit. */
    @JvmField
    var applyObservers: List<Any?> = emptyList()

    /** Applies what the global snapshot holds; the stand-in's writes are applied as they are made, so none waits here. */
    @JvmStatic
    fun advanceGlobalSnapshot() {
    }

    /** Tells every apply observer of the states changed. */
    @JvmStatic
    fun notifyApplied(changed: Set<Any?>) {
        val observers = synchronized(lock) { applyObservers }
        for (observer in observers) {
            @Suppress("UNCHECKED_CAST")
            (observer as Function2<Any?, Any?, Any?>).invoke(changed, null)
        }
    }
}

/** Compose's ObserverHandle of a registered apply observer: dispose unregisters it. */
class ObserverHandle(private val observer: Any?) {
    fun dispose() {
        synchronized(GlobalSnapshot.lock) {
            GlobalSnapshot.applyObservers = GlobalSnapshot.applyObservers - observer
        }
    }
}

/** recompositionRunner's body, run in coroutineScope: the runner's block with the parent frame clock. */
class RecompositionBlock(private val block: Function3<Any?, Any?, Any?, Any?>?, private val parentFrameClock: UiFrameClock?) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        block!!.invoke(scope, parentFrameClock, continuation)
}

/** snapshotFlow's read observation: a value read under the observer wakes the channel when a state it read changes. */
class SnapshotFlowManager {
    @JvmField
    var observer: SnapshotStateObserver? = null

    /** Runs block under observation with channel as its scope and answers its value. */
    fun readValue(channel: SendChannel<Any?>, block: Function0<Any?>?): Any? {
        var value: Any? = null
        observer!!.observeReads(channel, { _: Any? -> channel.trySend(Unit) }, { value = block!!.invoke() })
        return value
    }
}

/** A mouse-wheel scroll: its offset (x in the high 32 bits), time, and whether it applies at once. */
class MouseWheelScrollDelta(@JvmField val value: Long, @JvmField val timeMillis: Long, @JvmField val shouldApplyImmediately: Boolean) {
    operator fun plus(other: MouseWheelScrollDelta): MouseWheelScrollDelta = MouseWheelScrollDelta(
        LongValue.plus(value, other.value), maxOf(timeMillis, other.timeMillis), shouldApplyImmediately || other.shouldApplyImmediately
    )
}

/** One axis's velocity samples. */
class VelocityTracker1D {
    private val times = LongArray(20)
    private val values = FloatArray(20)
    private var index = -1

    fun addDataPoint(timeMillis: Long, dataPoint: Float) {
        index = (index + 1) % times.size
        times[index] = timeMillis
        values[index] = dataPoint
    }
}

/** The wheel scroll's velocity trackers, one per axis. */
class MouseWheelVelocityTracker {
    @JvmField
    val xVelocityTracker = VelocityTracker1D()

    @JvmField
    val yVelocityTracker = VelocityTracker1D()
}

/** A scrollable's mouse-wheel scrolling: its logic, velocity tracker and the channel of wheel deltas. */
class MouseWheelScrollingLogic(@JvmField val scrollingLogic: ScrollLogic) {
    @JvmField
    val velocityTracker = MouseWheelVelocityTracker()

    @JvmField
    val channel = Channel<MouseWheelScrollDelta>(Channel.UNLIMITED)

    companion object {
        /** The deltas queued on channel summed into one; null when none is queued. */
        @JvmStatic
        fun sumOrNull(channel: ReceiveChannel<MouseWheelScrollDelta>): MouseWheelScrollDelta? {
            var sum: MouseWheelScrollDelta? = null
            while (true) {
                val next = channel.tryReceive().getOrNull() ?: return sum
                sum = sum?.plus(next) ?: next
            }
        }
    }
}

/** Waits in coroutineScope for the next wheel delta on channel. */
class BusyReceive(private val channel: ReceiveChannel<MouseWheelScrollDelta>) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (suspend { channel.receive() }).startCoroutineUninterceptedOrReturn(continuation)
}

/** Compose's TextDelegate parts: its text, and what a text field's default size is computed from. */
class TextDelegate(@JvmField val text: StyledText, @JvmField val style: TextStyle, @JvmField val density: Density, @JvmField val fontFamilyResolver: Any?)

/** Compose's BringIntoViewRequester: asks the view that shows the content to scroll a rectangle of it on screen. */
class BringIntoViewRequester(@JvmField val view: View?) {
    suspend fun bringIntoView(rect: Rect2?) {
        if (rect != null) {
            view?.requestRectangleOnScreen(
                android.graphics.Rect(rect.left.toInt(), rect.top.toInt(), Math.ceil(rect.right.toDouble()).toInt(), Math.ceil(rect.bottom.toDouble()).toInt())
            )
        }
    }
}

/** Compose's TextFieldDelegate helpers. */
object TextFieldDelegate {
    /** The size (IntSize packed, width in the high 32 bits) of one line of the default text "H" in style. */
    @JvmStatic
    fun computeSizeForDefaultText(style: TextStyle, density: Density, fontFamilyResolver: Any?): Long {
        val sizeSp = if (TextUnitKt.isSp(style.fontSize)) TextUnitKt.value(style.fontSize) else 14.0f
        val paint = TextPaint()
        paint.textSize = sizeSp * density.fontScale * density.density
        val metrics = paint.fontMetrics
        val width = Math.ceil(paint.measureText("H").toDouble()).toLong()
        val height = Math.ceil((metrics.descent - metrics.ascent).toDouble()).toLong()
        return (width shl 32) or (height and 0xffffffffL)
    }

    /** Opens an input session for the field and tells it where the selection's end lies. */
    @JvmStatic
    fun startInputSession(textInputService: TextInputService, state: TextFieldState, value: TextValue, imeOptions: ImeOptions?, offsetMapping: OffsetMapping) {
        val session = textInputService.startInput(value, imeOptions)
        state.inputSession = session
        val layout = state.layoutResult?.value ?: return
        val offset = offsetMapping.toTransformed(TextRange.getMax(value.selection))
        if (offset < layout.text.length) {
            session.notifyFocusedRect(layout.getBoundingBox(offset))
        } else if (offset != 0) {
            session.notifyFocusedRect(layout.getBoundingBox(offset - 1))
        }
    }

    /** Closes the field's input session, if one is open. */
    @JvmStatic
    fun endInputSession(state: TextFieldState) {
        state.inputSession?.dispose()
        state.inputSession = null
    }
}

/** Compose's ImeOptions, handed on to the input method as the field gives them. */
class ImeOptions

/** Compose's TextInputService on the view that edits text: a session shows the soft keyboard until disposed. */
class TextInputService(@JvmField val view: View) {
    fun startInput(value: TextValue?, imeOptions: ImeOptions?): TextInputSession {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, 0)
        return TextInputSession(view, manager)
    }
}

/** Compose's TextInputSession: the open session of one field. */
class TextInputSession(private val view: View, private val manager: InputMethodManager) {
    /** Scrolls the focused rectangle (the cursor) on screen. */
    fun notifyFocusedRect(rect: Rect2) {
        view.requestRectangleOnScreen(
            android.graphics.Rect(rect.left.toInt(), rect.top.toInt(), Math.ceil(rect.right.toDouble()).toInt(), Math.ceil(rect.bottom.toDouble()).toInt())
        )
    }

    fun dispose() {
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/** Compose's LegacyPlatformTextInputNode: the text field node, which maps its own coordinates to the screen's. */
interface LegacyPlatformTextInputNode {
    fun localToScreen(matrix: FloatArray)
}

/** Compose's InputMethodManagerImpl: the platform input method manager for one view. */
class InputMethodManagerImpl(private val view: View) {
    private val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun startStylusHandwriting() {
        if (Build.VERSION.SDK_INT >= 33) {
            manager.startStylusHandwriting(view)
        }
    }
}

/** Compose's LegacyTextInputMethodRequest: one text input session's view, node and input method manager. */
class LegacyTextInputMethodRequest(
    @JvmField val view: View,
    @JvmField val node: LegacyPlatformTextInputNode?,
    @JvmField val inputMethodManager: InputMethodManagerImpl
)

/** Compose's PlatformTextInputSessionScope: the view that edits text, and the input method started on it. */
interface PlatformTextInputSessionScope {
    val view: View

    /** Starts the input method for request and suspends until the session is cancelled; never returns normally. */
    suspend fun startInputMethod(request: LegacyTextInputMethodRequest): Nothing
}

/** Compose's legacy text input service adapter: the request of the session in progress and the stylus handwriting trigger. */
class LegacyPlatformTextInputServiceAdapter {
    @JvmField
    var currentRequest: LegacyTextInputMethodRequest? = null

    @JvmField
    val stylusHandwritingTrigger = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)

    companion object {
        /** Stylus handwriting goes through the input method from API 34. */
        @JvmField
        val isStylusHandwritingSupported = Build.VERSION.SDK_INT >= 34
    }
}

/** Starts stylus handwriting on the input method each time the adapter's trigger fires. */
class StylusHandwritingCollector(private val adapter: LegacyPlatformTextInputServiceAdapter, private val inputMethodManager: InputMethodManagerImpl) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { adapter.stylusHandwritingTrigger.collect { inputMethodManager.startStylusHandwriting() } }).startCoroutineUninterceptedOrReturn(continuation)
}

/** collectAsStateWithLifecycle's block run while the lifecycle is active: collects flow into state, in context when one is given. */
class CollectIntoState(private val context: CoroutineContext?, private val flow: Flow<Any?>?, private val state: MutableState?) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = (suspend {
        if (context == null || context == EmptyCoroutineContext) {
            flow!!.collect { state!!.value = it }
        } else {
            withContext(context) { flow!!.collect { state!!.value = it } }
        }
    }).startCoroutineUninterceptedOrReturn(continuation)
}
