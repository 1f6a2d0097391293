package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * PredictionLeagueScreen.showMatchesList's lazy-list content: one match card per sorted route, as
 * SlotContentRenderer case 0 draws them (clickable while isEnabled and the contest is open at
 * timestamp, a click selecting through actions). The ticket, the client state and the four
 * callbacks are kept for the list; no row of theirs is given (guess).
 */
public final class MatchesListContent implements Function1 {
    public final ServerMarketTerms $currentTicket;
    public final List $sorted;
    public final ClientState $state;
    public final ContestInfo $data;
    public final boolean $isEnabled;
    public final long $timestamp;
    public final Function0 $configSource3;
    public final Function0 $configSource;
    public final Function0 $combinePressed;
    public final DeepLinkViewModel $actions;
    public final Function0 $configSource2;

    public MatchesListContent(ServerMarketTerms currentTicket, List sorted, ClientState state, ContestInfo data, boolean isEnabled, long timestamp,
                              Function0 configSource3, Function0 configSource, Function0 combinePressed, DeepLinkViewModel actions, Function0 configSource2) {
        this.$currentTicket = currentTicket;
        this.$sorted = sorted;
        this.$state = state;
        this.$data = data;
        this.$isEnabled = isEnabled;
        this.$timestamp = timestamp;
        this.$configSource3 = configSource3;
        this.$configSource = configSource;
        this.$combinePressed = combinePressed;
        this.$actions = actions;
        this.$configSource2 = configSource2;
    }

    @Override
    public final Object invoke(Object obj) {
        TaskQueueHost LazyColumn = (TaskQueueHost) obj;
        List list = this.$sorted;
        LazyColumn.addItem(list.size(),
                new ItemBinder(22, new ValueMapper(14), list),
                new ItemKeyProvider(11, list),
                new ComposableLambdaImpl(new SlotContentRenderer(list, this.$isEnabled, this.$data.tournament, this.$timestamp, this.$actions, 0),
                        true, 802480019));
        return Unit.INSTANCE;
    }
}
