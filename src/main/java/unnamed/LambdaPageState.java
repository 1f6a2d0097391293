/*
 * Composable callback that, each time it is invoked with a Composer, draws one of two match views
 * for the same ClientState and DeepLinkViewModel, chosen by the mode fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaPageState implements Function2 {
    public final int mode;
    public final ClientState state;
    public final DeepLinkViewModel viewModel;

    public LambdaPageState(ClientState state, DeepLinkViewModel viewModel, int flags, int mode) {
        this.mode = mode;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        DeepLinkViewModel viewModel = this.viewModel;
        ClientState state = this.state;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // Mode 0 shows the match status from BetMessages, and any other mode shows the league
        // screen's matches section. Both get the same updated flags value, and both return Unit.
        switch (mode) {
            case 0:
                BetMessages.showMatchesStatus(state, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(73));
                return result;
            default:
                PredictionLeagueScreen.showMatchesSection(state, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(73));
                return result;
        }
    }
}
