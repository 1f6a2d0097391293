// Stand-in pieces of Material3's Button elevation: the interactions in progress (a snapshot-observed
// list, Compose's mutableStateListOf), the effect that collects them from the interaction source, and
// the effect that moves the elevation to its target (no frames: it jumps there).
package unnamed

import kotlinx.coroutines.CoroutineScope

/** The interactions in progress; a composition that reads it composes again when it changes. */
class InteractionList : AbstractMutableList<Interaction>() {
    private val state = SnapshotState.mutableStateOf(emptyList<Interaction>())

    @Suppress("UNCHECKED_CAST")
    private val items: List<Interaction> get() = state.value as List<Interaction>

    override val size: Int get() = items.size

    override fun get(index: Int): Interaction = items[index]

    override fun add(index: Int, element: Interaction) {
        state.value = items.toMutableList().apply { add(index, element) }
    }

    override fun removeAt(index: Int): Interaction {
        val list = items.toMutableList()
        val removed = list.removeAt(index)
        state.value = list
        return removed
    }

    override fun set(index: Int, element: Interaction): Interaction {
        val list = items.toMutableList()
        val previous = list.set(index, element)
        state.value = list
        return previous
    }
}

/** Collects source's interactions into interactions: a start is added, its end or cancel removes it. */
class ButtonInteractionCollector(
    private val source: MutableInteractionSource, private val interactions: InteractionList,
    @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.interactions.collect { interaction ->
            when (interaction) {
                is HoverExit -> interactions.remove(interaction.enter)
                is FocusLoss -> interactions.remove(interaction.focus)
                is PressRelease -> interactions.remove(interaction.press)
                is PressCancel -> interactions.remove(interaction.press)
                is DragStop -> interactions.remove(interaction.start)
                is DragCancel -> interactions.remove(interaction.start)
                else -> interactions.add(interaction)
            }
        }
    }
}

/** Moves the button's elevation animatable to target (in dp): at once while disabled, else by a tween. */
class ElevationAnimator(
    private val animatable: FlowRepository, private val target: Float, private val enabled: Boolean,
    private val elevation: ElevationSpec, private val interaction: Interaction?,
    @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val targetDp = Dp(target)
        if (animatable.value() == targetDp) return
        if (!enabled) animatable.snapTo(targetDp) else animatable.animateTo(targetDp, tween())
    }
}
