package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The league screen's list content (PredictionLeagueScreen.AdminOrContent's LazyColumn). The code gives
 * no items for it: it keeps the values it is handed and adds no items to the list.
 */
public final class LeagueListContent implements Function1 {
    public final boolean isAdmin;
    public final Function1 onSelectBet;
    public final boolean isProcessing;
    public final Function1 onMoneyFieldChange;
    public final UpdateChecker updateBlock;
    public final Member account;
    public final MutableState isDataProcessing;
    public final ClientState state;
    public final DeepLinkViewModel viewModel;
    public final MutableState isDataManager;

    public LeagueListContent(boolean isAdmin, Function1 onSelectBet, boolean isProcessing, Function1 onMoneyFieldChange,
            UpdateChecker updateBlock, Member account, MutableState isDataProcessing, ClientState state,
            DeepLinkViewModel viewModel, MutableState isDataManager) {
        this.isAdmin = isAdmin;
        this.onSelectBet = onSelectBet;
        this.isProcessing = isProcessing;
        this.onMoneyFieldChange = onMoneyFieldChange;
        this.updateBlock = updateBlock;
        this.account = account;
        this.isDataProcessing = isDataProcessing;
        this.state = state;
        this.viewModel = viewModel;
        this.isDataManager = isDataManager;
    }

    @Override
    public final Object invoke(Object listScope) {
        return Unit.INSTANCE;
    }
}
