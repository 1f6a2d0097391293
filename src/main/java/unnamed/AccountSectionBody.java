package unnamed;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The second section of ProfileRatingScreen (status 1): the matches screen of the key's client
 * state, with whether the user is signed in and the time it is shown at
 * (PredictionLeagueScreen.MatchesContent), kept by the action host under the account's name. A
 * quote picked on a match card is selected for the coupon (the view model's select).
 */
public final class AccountSectionBody implements Function2 {
    private final Triple key;
    private final ResultHandler actionHost;
    private final String accountName;
    private final DeepLinkViewModel config;

    public AccountSectionBody(Triple key, Composer composer, ResultHandler actionHost, String accountName, DeepLinkViewModel config) {
        this.key = key;
        this.actionHost = actionHost;
        this.accountName = accountName;
        this.config = config;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A picked quote of a match card (MatchAdmissionContent's BranchedTask 14 hands on the match
        // and the quote) selects it for the coupon.
        Function2 onMatchClick = (match, quote) -> {
            config.select((Ranked) match, (Payload) quote);
            return Unit.INSTANCE;
        };
        actionHost.dispatch(accountName, (Function2) (c, flags) -> {
            PredictionLeagueScreen.MatchesContent((ClientState) key.getFirst(), ((Boolean) key.getSecond()).booleanValue(),
                    ((Long) key.getThird()).longValue(), onMatchClick, (Composer) c, 0);
            return Unit.INSTANCE;
        }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
