package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The matches screen's section pieces (MatchesContent): the section header and its visibility report. */
public final class MatchesSections {
    private MatchesSections() {
    }

    /**
     * Reports the section as shown (onVisible) once it is open, and again when its key or open
     * flag changes; the list's scroll position is not followed.
     */
    public static final void TrackSectionVisibility(LazyListState listState, String sectionKey, boolean expanded, Function0 onVisible, Composer composer, int changed) {
        EffectsKt.DisposableEffect(sectionKey, expanded, scope -> {
            if (expanded) {
                onVisible.invoke();
            }
            return ((DisposableEffectScope) scope).onDispose(() -> Unit.INSTANCE);
        }, composer);
    }

    /** The section's title, tapping it runs onClick; an empty section shows no header. */
    public static final void SectionHeader(boolean isEmpty, String sectionKey, boolean open, String title, Function0 onClick, Composer composer, int changed) {
        if (isEmpty || title == null) {
            return;
        }
        ChainableStep modifier = ClickableKt.clickable(PaddingKt.padding(SizeKt.FILL_MAX_WIDTH, 12.0F, 8.0F), true, null, onClick, 0);
        TextKt.Text(title, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
    }
}
