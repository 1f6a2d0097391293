package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The my-bets list's content (PredictionLeagueScreen.ShowMyBetsList): the switch between the bets and
 * the bank history (ComposeLambdaDispatcher 14, which keeps its choice in ledgerVisible). The bets:
 * the period chips (SwitchedLambda 8 saves the chosen period), the section's title (current or settled
 * bets), one full bet card (MatchCardContent 0) per bet of the chosen period keyed by the bet's id, or
 * the empty state (ContestScreenLambda 24). The bank history: its title and one row per movement
 * (ContentLambda2 0), or its empty state (ContestScreenLambda 20). The load-more callback keys the
 * remembered builder; the repository has no next page of these sections to load.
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
        TaskQueueHost.launch(host, "switch", (row, composer, changed) -> {
            SegmentedButtonKt.SingleChoiceSegmentedButtonRow(SizeKt.FILL_MAX_WIDTH, 0.0F, ComposableLambdaKt.rememberComposableLambda(-1406203014,
                    new ComposeLambdaDispatcher(14, new StateSetter(this.ledgerVisible, 24), this.ledgerVisible), (Composer) composer), (Composer) composer, 390);
            return Unit.INSTANCE;
        }, 0);
        if ((Boolean) this.ledgerVisible.getValue()) {
            TaskQueueHost.launch(host, "ledger-title", new ContestScreenLambda(19), 0);
            List entries = this.contest.ledger == null ? Collections.emptyList() : this.contest.ledger.items;
            for (Object next : entries) {
                TaskQueueHost.launch(host, ((BetLedgerEntry) next).id, new ContentLambda2(0, next), 0);
            }
            if (entries.isEmpty()) {
                TaskQueueHost.launch(host, "ledger-empty", new ContestScreenLambda(20), 0);
            }
            return Unit.INSTANCE;
        }
        TaskQueueHost.launch(host, "period", (row, composer, changed) -> {
            List<String> labels = new ArrayList<>();
            for (FilterPeriod each : FilterPeriod.values()) {
                labels.add(each.label);
            }
            Function1<Object, Object> onPick = index -> new SwitchedLambda(8, FilterPeriod.values()[(Integer) index], this.filterState).invoke();
            FilterChipRow.show(labels, this.period.ordinal(), onPick, (Composer) composer);
            return Unit.INSTANCE;
        }, 0);
        TaskQueueHost.launch(host, "title", new ContestScreenLambda(this.period == FilterPeriod.Pending ? 6 : 7), 0);
        for (Object next : this.bets) {
            BetEntry entry = (BetEntry) next;
            TaskQueueHost.launch(host, entry.id, new MatchCardContent(entry, 0), 0);
        }
        if (this.bets.isEmpty()) {
            TaskQueueHost.launch(host, "empty", new ContestScreenLambda(24), 0);
        }
        return Unit.INSTANCE;
    }
}
