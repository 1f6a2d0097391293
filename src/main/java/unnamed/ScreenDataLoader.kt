package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The live quotes panel's effect on a new context (kind 2): the live timing logger is started from
 * the context (it stays off without its trigger file), then the screen's state at that moment is
 * noted as SCREEN_STATE with the panel's visibility.
 */
class ScreenDataLoader(
    private val lifecycle: Lifecycle,
    private val context: Context,
    private val visible: State,
    private val traceId: Long,
    private val callback: State,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { LiveTimingLogger.INSTANCE.start(context) }
        MatchOddsUtils.emitQuote(
            traceId,
            callback,
            LiveStreamNote(EventType.SCREEN_STATE, null, null, null, null, null, null, null, null,
                visible.value as Boolean, lifecycle.currentState.name, null, null, 0L, 59391)
        )
    }
}
