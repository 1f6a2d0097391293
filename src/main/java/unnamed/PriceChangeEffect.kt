package unnamed

import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A live price cell's change flash (OddsLambda mode 1), keyed by the cell's price: when the price
 * differs from the one the cell showed, the direction of the change (1 up, -1 down) goes to
 * [signState], the price to [shownPrice], and [highlight] fades from 1 to 0, which tints the cell.
 * The fade's length (1.2 s in twelve steps) is a guess: the code gives no animation spec.
 */
class PriceChangeEffect(
    private val price: BigDecimal,
    private val highlight: FloatState,
    private val shownPrice: MutableState,
    private val signState: IntState,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val previous = shownPrice.value as BigDecimal
        if (previous.compareTo(price) == 0) return
        signState.intValue = price.compareTo(previous)
        shownPrice.value = price
        for (step in 12 downTo 0) {
            highlight.floatValue = step / 12f
            if (step > 0) delay(100L)
        }
    }
}
