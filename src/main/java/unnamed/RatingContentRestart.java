/*
 * Captures the ten arguments of one renderRatingContent call so the composer can run it again,
 * handing every field back in the call's parameter order with the Composer supplied at restart
 * time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts RatingComposables.renderRatingContent with the arguments of its last pass. */
public final class RatingContentRestart implements Function2 {
    public final String activeTab;
    public final RatingData rating;
    public final boolean isLoading;
    public final String error;
    public final Function1 onTabChange;
    public final Function0 onRetry;
    public final Function0 onRetryPrompt;
    public final Function1 onDismissPrompt;
    public final LazyListState loadConfig;
    public final boolean retryPrompt;
    /**
     * The change flags of the captured call; they reach renderRatingContent only through
     * updateChangedFlags.
     */
    public final int changedFlags;

    public RatingContentRestart(String activeTab, RatingData rating, boolean isLoading, String error, Function1 onTabChange, Function0 onRetry, Function0 onRetryPrompt, Function1 onDismissPrompt, LazyListState loadConfig, boolean retryPrompt, int changedFlags) {
        this.activeTab = activeTab;
        this.rating = rating;
        this.isLoading = isLoading;
        this.error = error;
        this.onTabChange = onTabChange;
        this.onRetry = onRetry;
        this.onRetryPrompt = onRetryPrompt;
        this.onDismissPrompt = onDismissPrompt;
        this.loadConfig = loadConfig;
        this.retryPrompt = retryPrompt;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // ORing in 1 sets the low bit that makes the restarted call run instead of skipping; the
        // Integer argument is only dereferenced through getClass above and otherwise ignored.
        RatingComposables.renderRatingContent(this.activeTab, this.rating, this.isLoading, this.error, this.onTabChange, this.onRetry, this.onRetryPrompt, this.onDismissPrompt, this.loadConfig,
                this.retryPrompt, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
