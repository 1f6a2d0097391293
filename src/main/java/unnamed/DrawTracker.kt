package unnamed

import android.os.Build
import android.view.View
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/** A live cell's view as its draw trace follows it, and the frame events waiting for its next committed frame. */
class AttachedViewState {
    @JvmField
    @Volatile
    var view: View? = null

    @JvmField
    @Volatile
    var pendingFrames: ConcurrentLinkedQueue<Function0<*>>? = null
}

/** What a drawn live cell shows: the match (id), its snapshot generation and version, and its view's state. */
class DrawBinding(
    @JvmField val viewState: AttachedViewState,
    @JvmField val generation: String,
    @JvmField val id: String,
    @JvmField val version: Long
)

/**
 * The draw trace's frame boundary (live-timing "hardware_commit_not_optical_scanout"): a drawn view
 * becomes its binding's view, and after the frame it drew in is committed (API 29 and later) the
 * frame events queued for it are emitted. reference keeps the key drawn last; drawn is set while a
 * commit callback is pending, so one is registered per frame.
 */
object DrawTracker {
    @JvmStatic
    fun track(view: View, reference: AtomicReference<Any?>, binding: DrawBinding, drawn: AtomicBoolean, key: String) {
        val state = binding.viewState
        state.view = view
        reference.set(key)
        val frames = state.pendingFrames ?: ConcurrentLinkedQueue<Function0<*>>().also { state.pendingFrames = it }
        if (Build.VERSION.SDK_INT >= 29 && drawn.compareAndSet(false, true)) {
            view.viewTreeObserver.registerFrameCommitCallback {
                drawn.set(false)
                while (true) {
                    (frames.poll() ?: break).invoke()
                }
            }
        }
    }
}
