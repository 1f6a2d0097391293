/*
 * Composes the rating screen's scrolling body for one pass: after working out the scope's change
 * bits, it either skips or builds a LazyColumn whose content lambda adds the entries. That lambda
 * returns early in two places. With no rating, only the tabs, title, error and loading note
 * appear. With an empty entry list, the list ends after the empty note, without leaders, table or
 * the more button.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The rating body, inside renderRatingContent's BoxWithConstraints: a lazy column in loadConfig (the
 * period's list state) of the period tabs (onTabChange), the period's title with the
 * rules' help (dialogState), the load error with its retry, the loading note while there is no
 * rating yet, the participants line, the player's own result, the leaders, the table of the loaded
 * entries in the rating's order (the own row marked) and "Показать ещё" for the next page
 * (onRetryPrompt) while the rating has one. A tap on a player opens their card (onDismissPrompt, with
 * the player's id). Its changed scores are marked from ratingDiff; showHint lets the leader's row
 * celebrate. The memo is renderRatingContent's.
 */
public final class RatingContentArgs implements ThreeArgFunction {
    public final RatingData rating;
    public final float fontScale;
    public final boolean isLoading;
    public final LazyListState loadConfig;
    public final boolean monthly;
    public final MutableState dialogState;
    public final String error;
    public final Function0 onRetry;
    public final RatingDiff ratingDiff;
    public final boolean showHint;
    public final Function1 onDismissPrompt;
    public final RatingMemo memo;
    public final Function0 onRetryPrompt;
    public final String activeTab;
    public final Function1 onTabChange;

    public RatingContentArgs(RatingData rating, float fontScale, boolean isLoading, LazyListState loadConfig, boolean monthly, MutableState dialogState, String error, Function0 onRetry,
            RatingDiff ratingDiff, boolean showHint, Function1 onDismissPrompt, RatingMemo memo, Function0 onRetryPrompt, String activeTab, Function1 onTabChange) {
        this.rating = rating;
        this.fontScale = fontScale;
        this.isLoading = isLoading;
        this.loadConfig = loadConfig;
        this.monthly = monthly;
        this.dialogState = dialogState;
        this.error = error;
        this.onRetry = onRetry;
        this.ratingDiff = ratingDiff;
        this.showHint = showHint;
        this.onDismissPrompt = onDismissPrompt;
        this.memo = memo;
        this.onRetryPrompt = onRetryPrompt;
        this.activeTab = activeTab;
        this.onTabChange = onTabChange;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        ConstraintsScope scope = (ConstraintsScope) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        // When the caller left the scope's change bits unset, they are filled in here from the
        // composer: 4 when the scope differs from the last pass, 2 when it is the same.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        if (!composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Read once into a local so every item lambda below captures the same rating object.
        RatingData rating = this.rating;
        Function1 content = host -> {
            TaskQueueHost list = (TaskQueueHost) host;
            TaskQueueHost.launch(list, "periods", (scope2, c, f) -> {
                TabRowKt.TabRow(NoBrush.INSTANCE, 0.0F, ComposableLambdaKt.rememberComposableLambda(-1647787004,
                        new TabSelectorContent(2, this.onTabChange, this.activeTab), (Composer) c), (Composer) c, 390);
                return Unit.INSTANCE;
            }, 0);
            TaskQueueHost.launch(list, "title", new ComposeContent(this.dialogState, rating, this.monthly), 0);
            // The error entry is added alongside the content below, not instead of it, so with an
            // error and a loaded rating both are shown.
            if (this.error != null) {
                TaskQueueHost.launch(list, "error", new ComposeContent(rating, this.onRetry, this.isLoading), 0);
            }
            if (rating == null) {
                if (this.isLoading) {
                    TaskQueueHost.launch(list, "loading", new ContestScreenLambda(14), 0);
                }
                return Unit.INSTANCE;
            }
            List<PlayerRow> rows = rating.entries;
            // Without an own entry the id falls back to an empty string, so LeadersHeader and the
            // row comparison below get a non-null value to test against.
            String ownId = rating.ownEntry != null ? rating.ownEntry.playerId : "";
            TaskQueueHost.launch(list, "participants", new ValueWrapper(8, rating), 0);
            TaskQueueHost.launch(list, "own", (scope2, c, f) -> {
                Compares.OwnRatingCard(rating.ownEntry, this.ratingDiff, rating.totalParticipants, this.onDismissPrompt, (Composer) c, 0);
                return Unit.INSTANCE;
            }, 0);
            if (rows.isEmpty()) {
                TaskQueueHost.launch(list, "empty", new ContestScreenLambda(12), 0);
                return Unit.INSTANCE;
            }
            TaskQueueHost.launch(list, "leaders", (scope2, c, f) -> {
                // rows is non-empty here because of the return above, and the header takes at most
                // the first three: 2 rows give subList(0, 2), and 10 rows give subList(0, 3).
                Compares.LeadersHeader(rows.subList(0, Math.min(3, rows.size())), ownId, this.ratingDiff, this.showHint, this.onDismissPrompt, this.monthly, (Composer) c, 0);
                return Unit.INSTANCE;
            }, 0);
            TaskQueueHost.launch(list, "table", new ContestTableHeader(this.fontScale, this.monthly)::invoke, 0);
            // One entry per loaded row, in the rating's order; the second function maps an index
            // to that row's player id, and the third returns null for every index.
            list.addItem(rows.size(), index -> rows.get((Integer) index).playerId, index -> null, new ComposableLambdaImpl((Function4) (scope2, index, c, f) -> {
                PlayerRow row = rows.get((Integer) index);
                // A row is marked as the player's own when its id equals ownId, and a tap passes
                // that row's player id to onDismissPrompt.
                RatingComposables.renderRatingCard(row, row.playerId.equals(ownId), () -> this.onDismissPrompt.invoke(row.playerId), (Composer) c, 0);
                return Unit.INSTANCE;
            }, true, -1647787003));
            if (rating.nextCursor != null) {
                TaskQueueHost.launch(list, "more", (scope2, c, f) -> {
                    // The button is disabled while isLoading is true, which keeps it from starting
                    // a second next-page request during a load.
                    ButtonKt.TextButton(this.onRetryPrompt, null, !this.isLoading, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(-1647787005, new ContestScreenLambda(13), (Composer) c), (Composer) c, 805306368, 510);
                    return Unit.INSTANCE;
                }, 0);
            }
            return Unit.INSTANCE;
        };
        // loadConfig is handed to the LazyColumn as its state, so the scroll position belongs to
        // the caller rather than to this pass.
        LazyDslKt.LazyColumn(SizeKt.FILL_MAX_SIZE, this.loadConfig, null, false, null, null, null, true, null, content, composer, 6, 500);
        return Unit.INSTANCE;
    }
}
