// Stand-in for Jetpack Compose's AndroidUiDispatcher and its frame clock (androidx.compose.ui.platform), with
// the Handler factory they use: a coroutine dispatcher that runs its blocks on a looper's Handler, and the
// frame clock on that thread's Choreographer, which ThreadLocalSupplier puts in the thread's UI context.
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/** Dispatches each block to the looper of [handler]. */
class UiFrameDispatcher(val choreographer: Choreographer, private val handler: Handler) : CoroutineDispatcher() {
    @JvmField
    val frameClock = UiFrameClock(choreographer)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    companion object COMPANION
}

/** The frame clock of a Choreographer, found in a context by its key. */
class UiFrameClock(val choreographer: Choreographer) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<UiFrameClock>
}

object PlatformHelpers {
    /** A Handler on [looper] whose messages are not held back by sync barriers. */
    @JvmStatic
    fun newHandler(looper: Looper): Handler = Handler.createAsync(looper)
}
