package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The matches list's keyed loader row: shown while a next page exists, it asks the view model for
 * that page once per cursor; kind 1 is the matches page, 2 the schedule's.
 */
class NextPageLoader(
    @JvmField val pager: ClientState,
    @JvmField val viewModel: DeepLinkViewModel,
    @JvmField val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val cursor = if (kind == 1) pager.matchesNextCursor else pager.scheduleNextCursor
        val load: suspend (CoroutineScope) -> Unit = { if (kind == 1) viewModel.moreMatches() else viewModel.more("schedule") }
        @Suppress("UNCHECKED_CAST")
        EffectsKt.LaunchedEffect(load as Function2<Any?, Any?, Any?>, composer, cursor)
    }
}
