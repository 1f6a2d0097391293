package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Collects source's interactions and keeps state true while a press or a drag that it reported is
 * still going on (Compose's collectIsPressedAsState and collectIsDraggedAsState in one). kind is
 * the lambda's case number at the call site.
 */
class InteractionEffect(
    private val source: MutableInteractionSource,
    private val state: MutableState,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val ongoing = ArrayList<Interaction>()
        source.interactions.collect { interaction ->
            when (interaction) {
                is PressStart, is DragStart -> ongoing.add(interaction)
                is PressRelease -> ongoing.remove(interaction.press)
                is PressCancel -> ongoing.remove(interaction.press)
                is DragStop -> ongoing.remove(interaction.start)
                is DragCancel -> ongoing.remove(interaction.start)
            }
            state.value = ongoing.isNotEmpty()
        }
    }
}
