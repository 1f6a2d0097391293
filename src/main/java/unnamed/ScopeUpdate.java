/*
 * Holds the seven arguments and change flags of one AdminOrContent pass, and calls AdminOrContent
 * again with them when invoked with a composer. The kind is stored but never read, so both kinds
 * behave the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts PredictionLeagueScreen.AdminOrContent with the arguments of its last pass; kind 0 is
 * registered on the management path, kind 1 on the content path, and both restart it alike.
 */
public final class ScopeUpdate implements Function2 {
    public final ClientState state;
    public final DeepLinkViewModel viewModel;
    public final boolean isAdmin;
    public final Function1 onSelectBet;
    public final boolean isProcessing;
    public final Function1 onMoneyFieldChange;
    public final UpdateChecker updateBlock;
    public final int changed;
    public final int kind;

    public ScopeUpdate(ClientState state, DeepLinkViewModel viewModel, boolean isAdmin, Function1 onSelectBet, boolean isProcessing,
            Function1 onMoneyFieldChange, UpdateChecker updateBlock, int changed, int kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.isAdmin = isAdmin;
        this.onSelectBet = onSelectBet;
        this.isProcessing = isProcessing;
        this.onMoneyFieldChange = onMoneyFieldChange;
        this.updateBlock = updateBlock;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The second argument is cast to Integer only as a check: anything else throws, and its value
     * is not used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The composer is the first argument. The stored flags are passed with bit 0 set, through
        // updateChangedFlags, and every other argument goes back unchanged.
        PredictionLeagueScreen.AdminOrContent(this.state, this.viewModel, this.isAdmin, this.onSelectBet, this.isProcessing, this.onMoneyFieldChange,
                this.updateBlock, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
