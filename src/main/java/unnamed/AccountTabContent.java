package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The account tab's content (ProfileRatingScreen, shown under the key "account-" plus the contest
 * id): the inbox of the account's client state with the view model and the update checker
 * (PredictionLeagueScreen.ShowInbox, the one composable taking those three; guess). The two flags
 * and the two callbacks are kept as given.
 */
public final class AccountTabContent implements Function2 {
    private final DeepLinkViewModel config;
    private final boolean showSummary;
    private final Function1 onSelect;
    private final boolean showHeader;
    private final Function1 onRetry;
    private final UpdateChecker updateChecker;
    private final MutableState accountState;

    public AccountTabContent(DeepLinkViewModel config, boolean showSummary, Function1 onSelect, boolean showHeader,
            Function1 onRetry, UpdateChecker updateChecker, MutableState accountState) {
        this.config = config;
        this.showSummary = showSummary;
        this.onSelect = onSelect;
        this.showHeader = showHeader;
        this.onRetry = onRetry;
        this.updateChecker = updateChecker;
        this.accountState = accountState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PredictionLeagueScreen.ShowInbox((ClientState) accountState.getValue(), config, updateChecker, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
