// Stand-in for Compose foundation's collectIsFocusedAsState: whether the focus interactions that the
// source emitted leave it focused (a FocusGain whose FocusLoss has not come).
@file:JvmName("FocusInteractionKt")

package unnamed

import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
fun collectIsFocusedAsState(source: MutableInteractionSource, composer: Composer, changed: Int): State {
    var remembered = composer.rememberedValue()
    if (remembered === SlotTable.EMPTY) {
        remembered = SnapshotState.mutableStateOf(false)
        composer.updateRememberedValue(remembered)
    }
    val focused = remembered as MutableState
    val collect: suspend (CoroutineScope) -> Unit = {
        val gained = ArrayList<FocusGain>()
        source.interactions.collect { interaction ->
            when (interaction) {
                is FocusGain -> gained.add(interaction)
                is FocusLoss -> gained.remove(interaction.focus)
            }
            focused.value = gained.isNotEmpty()
        }
    }
    EffectsKt.LaunchedEffect(collect as Function2<Any?, Any?, Any?>, composer, source)
    return focused
}
