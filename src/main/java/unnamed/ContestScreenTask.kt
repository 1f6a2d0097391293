package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The contest screen's model, as ApiTask's variant 5 (the screen's launched effect) hands it to its
 * two coroutines; nothing constructs that variant, and no member of the model is called yet.
 */
class ContestViewModel

/** The contest screen's UI state, as ApiTask's variant 5 hands it on; no member is read yet. */
class ContestUiState

/**
 * The two coroutines ApiTask's variant 5 starts for the contest screen (kinds 1 and 2). Nothing
 * constructs that variant and the code holds neither body, so they are not written: running one
 * throws.
 */
class ContestScreenTask(
    @JvmField val model: ContestViewModel,
    @JvmField val uiState: ContestUiState,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw IllegalStateException("ContestScreenTask kind $kind is not written")
    }
}

/**
 * The contests screen's state coroutine that ApiTask's variant 6 starts with the navigator (kind 9).
 * Nothing constructs that variant and the code holds no body for it, so it is not written: running it
 * throws.
 */
class ContestsScreenState(
    @JvmField val navigator: Navigator,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw IllegalStateException("ContestsScreenState kind $kind is not written")
    }
}
