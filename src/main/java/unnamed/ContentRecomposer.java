/*
 * A restart callback for a composable: it keeps the arguments of one call of
 * BetMessages.PredictionsContent and, when invoked with a Composer and an Integer, calls that
 * content again with them. The fields are set once in the constructor, so every restart replays
 * the values of the pass that created this object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts BetMessages.PredictionsContent with the eight arguments of its last pass. kind tells
 * which exit registered it (0 the full screen, 1 the loading screen); both rerun the same content.
 */
public final class ContentRecomposer implements Function2 {
    public final DeepLinkViewModel viewModel;
    public final boolean showOnboarding;
    public final Function1 onLoginClick;
    public final boolean forceUpdate;
    public final Function1 onUpdate;
    public final UpdateChecker updateDialogHost;
    public final boolean showUpdateDialogRequested;
    public final Function1 onLogout;
    /**
     * The changed bits of the captured pass; invoke sets bit 0, which composables here hand to
     * shouldExecute as the force argument, so the restarted pass is not skipped.
     */
    public final int changedFlags;
    public final int kind;

    public ContentRecomposer(DeepLinkViewModel viewModel, boolean showOnboarding, Function1 onLoginClick, boolean forceUpdate, Function1 onUpdate,
            UpdateChecker updateDialogHost, boolean showUpdateDialogRequested, Function1 onLogout, int changedFlags, int kind) {
        this.viewModel = viewModel;
        this.showOnboarding = showOnboarding;
        this.onLoginClick = onLoginClick;
        this.forceUpdate = forceUpdate;
        this.onUpdate = onUpdate;
        this.updateDialogHost = updateDialogHost;
        this.showUpdateDialogRequested = showUpdateDialogRequested;
        this.onLogout = onLogout;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The passed Integer is only cast-checked; the stored flags are used instead.
        BetMessages.PredictionsContent(this.viewModel, this.showOnboarding, this.onLoginClick, this.forceUpdate, this.onUpdate, this.updateDialogHost,
                this.showUpdateDialogRequested, this.onLogout, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
