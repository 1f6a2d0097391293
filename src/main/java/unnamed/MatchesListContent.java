package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * PredictionLeagueScreen.showMatchesList's lazy-list content (the home tab): the contest's head
 * (see invoke), then one match card per sorted route, as
 * SlotContentRenderer case 0 draws them (clickable while isEnabled and the contest is open at
 * timestamp, a click selecting through actions). combinePressed, the month's rating
 * (PeriodSelectAction), goes to the promotion banner; the ticket, the client state and the other
 * three callbacks are kept for the list; no row of theirs is given (guess).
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
        ContestDetails contest = this.$data.tournament;
        // The home's head: without a contest, the autopilot's day as its state line (ValueWrapper 11,
        // its time while the autopilot is enabled), or the wait for the next one (ActionLambda 5)
        // without a day; with one,
        // the promotion banner (BonusBankLambda 1), then the member's bank card (BonusBankLambda 0)
        // or, while the account has not joined and admission is open, the join button
        // (DispatchedTask 15, the view model's join).
        ContestDay day = this.$data.autopilot;
        if (contest == null && day != null) {
            TaskQueueHost.item(LazyColumn, null, new ComposableLambdaImpl(new ValueWrapper(11, new ContestSchedule(day.state, day.prepareAt, day.enabled)), true, 1491806262), 3);
        } else if (contest == null) {
            TaskQueueHost.item(LazyColumn, null, new ComposableLambdaImpl(new ActionLambda(5), false, 1491806261), 3);
        } else {
            BalanceInfo bank = new BalanceInfo(contest.balance != null ? contest.balance.amount : 0L, contest.startingBalance,
                    contest.negativeRemainder, this.$combinePressed);
            TaskQueueHost.item(LazyColumn, "promo", new ComposableLambdaImpl(new BonusBankLambda(bank, 1), true, -1496455542), 2);
            if (contest.joined) {
                TaskQueueHost.item(LazyColumn, "bank", new ComposableLambdaImpl(new BonusBankLambda(bank, 0), true, -1496455543), 2);
            } else if (contest.open) {
                Function0 join = new DispatchedTask(0, this.$actions, DeepLinkViewModel.class, "join", "join()V", 0, 15);
                boolean busy = this.$state.busy;
                TaskQueueHost.item(LazyColumn, "join", new ComposableLambdaImpl((ThreeArgFunction) (scope, composer, changed) -> {
                    PredictionLeagueScreen.ActionButton("Вступить в конкурс", !busy, join, (Composer) composer, 6, 0);
                    return Unit.INSTANCE;
                }, true, -1496455544), 2);
            }
        }
        List list = this.$sorted;
        LazyColumn.addItem(list.size(),
                new ItemBinder(22, new ValueMapper(14), list),
                new ItemKeyProvider(11, list),
                new ComposableLambdaImpl(new SlotContentRenderer(list, this.$isEnabled, this.$data.tournament, this.$timestamp, this.$actions, 0),
                        true, 802480019));
        return Unit.INSTANCE;
    }
}
