package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * The coroutine that ReceiptTrackingFunction's (selection id, stake, quote) reference launches in
 * DeepLinkViewModel's scope: the prematch coupon's bet submit, which the model's repository runs
 * through CouponBetSubmitter (same three values). A refusal goes to the repository's error handling
 * (its coupon codes become the state's message). DeepLinkViewModel has no method of this form; the
 * reading is a guess from the argument types.
 */
class DeepLinkCoroutine(
    private val model: DeepLinkViewModel,
    private val selectionId: String,
    private val stake: Int,
    private val quote: Payload,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            @Suppress("UNCHECKED_CAST")
            (CouponBetSubmitter(stake, model.authRepository, selectionId, quote, null) as suspend () -> Any?).invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            model.authRepository.handleError(e)
        }
    }
}
