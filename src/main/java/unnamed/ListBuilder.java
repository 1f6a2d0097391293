package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The my-bets list's content (PredictionLeagueScreen.ShowMyBetsList): one full bet card
 * (MatchCardContent 0) per bet of the chosen period, keyed by the bet's id. The other captured
 * values (state, contest, ledger flag, period filter, the load-more callback) key the remembered
 * builder; the code gives no other rows for it.
 */
public final class ListBuilder implements Function1 {
    public final List bets;
    public final ClientState state;
    public final ContestInfo contest;
    public final MutableState ledgerVisible;
    public final MutableState filterState;
    public final FilterPeriod period;
    public final Function1 onMore;

    public ListBuilder(List bets, ClientState state, ContestInfo contest, MutableState ledgerVisible, MutableState filterState, FilterPeriod period, Function1 onMore) {
        this.bets = bets;
        this.state = state;
        this.contest = contest;
        this.ledgerVisible = ledgerVisible;
        this.filterState = filterState;
        this.period = period;
        this.onMore = onMore;
    }

    @Override
    public final Object invoke(Object scope) {
        TaskQueueHost host = (TaskQueueHost) scope;
        for (Object next : this.bets) {
            BetEntry entry = (BetEntry) next;
            TaskQueueHost.launch(host, entry.id, new MatchCardContent(entry, 0), 0);
        }
        return Unit.INSTANCE;
    }
}
