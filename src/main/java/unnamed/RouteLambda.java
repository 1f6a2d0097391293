/*
 * Keeps the state, view model and flags of one MatchContent pass; invoke takes the composer and an
 * Integer, casts the Integer only to check its type, and reruns MatchContent with the kept values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PredictionLeagueScreen.MatchContent with the arguments of its last pass. Kind 0 is the only one written. */
public final class RouteLambda implements Function2 {
    public final ClientState state;
    public final DeepLinkViewModel viewModel;
    public final int changed;
    public final int kind;

    public RouteLambda(ClientState state, DeepLinkViewModel viewModel, int changed, int kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The lowest bit is set in the kept flags before updateChangedFlags adjusts them.
        PredictionLeagueScreen.MatchContent(this.state, this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
