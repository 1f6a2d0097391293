/*
 * Keeps the six arguments and the change flags of a renderPlayerRating call, so that the same call
 * can run again with a new Composer. It holds no state beyond those values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts RatingComposables.renderPlayerRating with the arguments of its last pass. */
public final class PlayerRatingUpdate implements Function2 {
    public final ClientState state;
    public final DeepLinkViewModel viewModel;
    public final String activeTab;
    public final Function1 onTabChange;
    public final Function1 onNavigateToBetting;
    public final LazyListState loadConfig;
    /**
     * These are the caller's change bits; invoke sets bit 0 on them before passing them through
     * updateChangedFlags.
     */
    public final int changedFlags;

    public PlayerRatingUpdate(ClientState state, DeepLinkViewModel viewModel, String activeTab, Function1 onTabChange, Function1 onNavigateToBetting, LazyListState loadConfig, int changedFlags) {
        this.state = state;
        this.viewModel = viewModel;
        this.activeTab = activeTab;
        this.onTabChange = onTabChange;
        this.onNavigateToBetting = onNavigateToBetting;
        this.loadConfig = loadConfig;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer argument is only cast. The stored values are forwarded unchanged, in the
        // constructor's order, and obj goes in as the Composer.
        RatingComposables.renderPlayerRating(this.state, this.viewModel, this.activeTab, this.onTabChange, this.onNavigateToBetting, this.loadConfig,
                (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
