package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The rating list body, inside renderRatingContent's BoxWithConstraints: with no rating yet, the
 * error with its retry button or the loading bar; else the rating's rows as a lazy column (in
 * loadConfig, the list state), each a RatingListItem a third of the width wide, its numbers signed
 * outside the monthly tab and its changed scores marked from ratingDiff. The other values (font
 * scale, rules dialog state, prompts, tabs, memo) are kept for the body's other parts; the row
 * tap selects the player (guess).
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
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        if (!composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        RatingData rating = this.rating;
        if (rating == null) {
            composer.startReplaceGroup(-1647787001);
            if (this.error != null) {
                TextKt.Text(this.error, PaddingKt.padding(SizeKt.FILL_MAX_WIDTH, 12.0F, 0.0F, 2), ContentColors.getTextMuted(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                ButtonKt.TextButton(this.onRetry, null, false, null, null, null, ButtonLabelRenderer.RETRY_LABEL, composer, 805306368, 510);
            } else if (this.isLoading) {
                ProgressIndicators.LinearProgressIndicator(SizeKt.FILL_MAX_WIDTH, 0L, 0L, 0, 0.0F, composer, 6, 30);
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1647787002);
        List rows = rating.entries;
        String ownId = rating.ownEntry != null ? rating.ownEntry.playerId : null;
        RatingState state = new RatingState(this.showHint, this.ratingDiff.changedScoreIds);
        Object selected = composer.rememberedValue();
        if (selected == SlotTable.EMPTY) {
            selected = SnapshotState.mutableStateOf(null);
            composer.updateRememberedValue(selected);
        }
        Function1 onSelect = new StateSetter((MutableState) selected, 24);
        float width = scope.getMaxWidth() / 3.0F;
        ComposableLambdaImpl item = new ComposableLambdaImpl(new RatingListItem(rows, width, state, onSelect, ownId, !this.monthly, this.showHint, new ImageState()), true, -1647787003);
        Function1 content = host -> {
            ((TaskQueueHost) host).addItem(rows.size(), index -> ((PlayerRow) rows.get((Integer) index)).playerId, index -> null, item);
            return Unit.INSTANCE;
        };
        LazyDslKt.LazyColumn(SizeKt.FILL_MAX_SIZE, this.loadConfig, null, false, null, null, null, true, null, content, composer, 6, 500);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
