package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The matches list's paging pieces (showMatchesList): loading more at the list's end, and its empty state. */
public final class MatchListParts {
    private MatchListParts() {
    }

    /** After each pass, asks for more (onMore) when the list's end is in view and nothing is loading. */
    public static final void loadMoreOnScroll(LazyListState listState, String query, boolean loading, Function0 onMore, Composer composer, int changed) {
        EffectsKt.SideEffect(() -> {
            if (!loading && listState.isAtEnd()) {
                onMore.invoke();
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * Shown only while the list is empty: a spinner while it loads, else the section's error with a
     * retry button; nothing when there is neither.
     */
    public static final void emptyState(boolean isEmpty, String query, boolean loading, String error, Function0 onRetry, Composer composer, int changed) {
        if (!isEmpty) {
            return;
        }
        if (loading) {
            ProgressIndicators.CircularProgressIndicator(null, ContentColors.getAccent(composer), 0.0f, 0L, 0, 0.0f, composer, 0, 61);
        } else if (error != null) {
            TextKt.Text(error, PaddingKt.padding(SizeKt.FILL_MAX_WIDTH, 12.0F), ContentColors.getNegative(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            ButtonKt.Button(onRetry, null, true, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1406203021, new ButtonLabelRenderer(18), composer), composer, 805306368, 510);
        }
    }
}
