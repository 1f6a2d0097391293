/*
 * Fills a lazy column with the rows of a match list. A sport filter and a header always come
 * first. After them, filters and match sections are chosen by the Sport held in $esoType and by
 * the $archived flag. The constructor captures every input, and invoke reads the mutable states at
 * call time, so each run rebuilds the items from their current values. Non-archived rows come from
 * $upcomingMatches, $matches and the cursors in $pager. Archived rows come from the live feed in
 * $state, filtered by $sportId and $tournamentId and then sorted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class MatchListContent implements Function1 {
    public final boolean $archived;
    public final Function2 $onOpenContest;
    public final ContestInfo $state;
    public final List<String> $tennisLeagueIds;
    public final String $tournamentId;
    public final MutableState $tourId;
    public final List<Ranked> $upcomingMatches;
    public final Sport $sportType;
    public final MutableState $validated;
    /**
     * The same time value is handed to every card and row, so they all judge openness against one
     * instant.
     */
    public final long $now;
    public final MutableState $sportId;
    public final String $stateVersion;
    public final boolean $userSettings;
    public final MutableState $leagueId;
    public final List<Ranked> $matches;
    public final CacheEntry $stanAllPlayL;
    public final MutableState $esoType;
    public final MutableState $showSidebar;
    public final ClientState $pager;
    public final boolean $filtered;
    public final DeepLinkViewModel $viewModel;

    /**
     * Arguments arrive in a different order than the fields are declared, and each is stored as
     * given, so callers must follow this parameter order; for example, mutableState feeds $sportId
     * and mutableState2 feeds $esoType.
     */
    public MatchListContent(boolean z,
                            ContestInfo matchListState,
                            CacheEntry cacheMap,
                            List<Ranked> list,
                            List<Ranked> list2,
                            ClientState matchPager,
                            Sport sportFilterType,
                            MutableState mutableState,
                            MutableState mutableState2,
                            long j,
                            MutableState mutableState3,
                            MutableState mutableState4,
                            MutableState mutableState5,
                            MutableState mutableState6,
                            String str,
                            String str2,
                            List<String> list3,
                            boolean z2,
                            boolean z3,
                            Function2 onOpenContest,
                            DeepLinkViewModel deepLinkViewModel) {
        this.$archived = z;
        this.$state = matchListState;
        this.$stanAllPlayL = cacheMap;
        this.$upcomingMatches = list;
        this.$matches = list2;
        this.$pager = matchPager;
        this.$sportType = sportFilterType;
        this.$sportId = mutableState;
        this.$esoType = mutableState2;
        this.$now = j;
        this.$tourId = mutableState3;
        this.$showSidebar = mutableState4;
        this.$validated = mutableState5;
        this.$leagueId = mutableState6;
        this.$stateVersion = str;
        this.$tournamentId = str2;
        this.$tennisLeagueIds = list3;
        this.$filtered = z2;
        this.$userSettings = z3;
        this.$onOpenContest = onOpenContest;
        this.$viewModel = deepLinkViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the list scope that the items are appended to; items appear in the order
        // in which the calls below run.
        TaskQueueHost LazyColumn = (TaskQueueHost) obj;
        // The sport filter and the header are added on every call, whatever the sport or archive
        // state.
        TaskQueueHost.item(LazyColumn, "sport-filter", new ComposableLambdaImpl(new SportFilterRow(this.$archived,
                this.$sportType,
                this.$sportId,
                this.$esoType,
                this.$pager,
                this.$now,
                this.$stanAllPlayL,
                this.$state), true, -944705724), 2);
        TaskQueueHost.item(LazyColumn, null, new ComposableLambdaImpl(new SportHeaderContent(this.$archived,
                this.$tourId,
                this.$state,
                0), true, 1160089069), 3);
        // The esports filter is added only outside the archive with Esports selected, and the tour
        // filter likewise only with Tennis. For example, Tennis outside the archive gives sport
        // filter, header, tour filter, then league filter.
        if (!this.$archived && ((Sport) this.$esoType.getValue()) == Sport.Esports)
            TaskQueueHost.item(LazyColumn, "esports-filter", new ComposableLambdaImpl(new FilterWrapper(this.$showSidebar,
                    13), true, -256025527), 2);
        if (!this.$archived && ((Sport) this.$esoType.getValue()) == Sport.Tennis)
            TaskQueueHost.item(LazyColumn, "tour-filter", new ComposableLambdaImpl(new TourFilterContent(this.$validated,
                    this.$leagueId,
                    this.$stateVersion,
                    this.$archived), true, 1556794802), 2);
        // This condition is the exact negation of the next one, so each call adds either the
        // league filter or the FilterWrapper on $esoType, never both. Archived lists always get
        // the league filter.
        if (this.$archived || ((Sport) this.$esoType.getValue()).isFootball() || ((Sport) this.$esoType.getValue()).isHockey() || ((Sport) this.$esoType.getValue()) == Sport.All || ((Sport) this.$esoType.getValue()) == Sport.Tennis || ((Sport) this.$esoType.getValue()) == Sport.Esports || ((Sport) this.$esoType.getValue()).isBasketball())
            TaskQueueHost.item(LazyColumn, "league-filter", new ComposableLambdaImpl(new LeagueFilterContent(this.$leagueId,
                    this.$tournamentId,
                    this.$stateVersion,
                    this.$tennisLeagueIds,
                    this.$archived), true, 805245649), 2);
        // An unsupported sport outside the archive gets only the FilterWrapper row, and no match
        // rows follow it.
        if (!this.$archived && !((Sport) this.$esoType.getValue()).isFootball() && !((Sport) this.$esoType.getValue()).isHockey() && ((Sport) this.$esoType.getValue()) != Sport.All && ((Sport) this.$esoType.getValue()) != Sport.Tennis && ((Sport) this.$esoType.getValue()) != Sport.Esports && !((Sport) this.$esoType.getValue()).isBasketball()) {
            TaskQueueHost.item(LazyColumn, null, new ComposableLambdaImpl(new FilterWrapper(this.$esoType,
                    14), true, 53696496), 3);
        } else if (!this.$archived) {
            // Reached only outside the archive with a supported sport: football, hockey, All,
            // Tennis, Esports or basketball.
            List<Ranked> list = this.$upcomingMatches;
            // The empty placeholder is added only when both lists are empty; the item block below
            // still runs and adds zero rows.
            if (list.isEmpty() && this.$matches.isEmpty()) {
                TaskQueueHost.item(LazyColumn, null, new ComposableLambdaImpl(new LeagueScreenLambda(this.$pager,
                        this.$filtered,
                        this.$tournamentId,
                        this.$leagueId,
                        this.$stateVersion,
                        this.$archived,
                        this.$esoType,
                        this.$validated,
                        0), true, 694173132), 3);
            }
            ValueMapper upcomingMapper = new ValueMapper(14);
            // Each upcoming match becomes one row rendered by SlotContentRenderer kind 1, which
            // reads $state as a ContestInfo and $onOpenContest as the click callback.
            LazyColumn.addItem(list.size(),
                    new ItemBinder(22, upcomingMapper, list),
                    new ItemKeyProvider(11, list),
                    new ComposableLambdaImpl(new SlotContentRenderer(list, this.$userSettings, this.$state, this.$now, this.$onOpenContest, 1),
                            true, 802480018));
            // The schedule cursor is read here but used later, both to hide an empty ready
            // schedule and to add its next-page loader.
            String str = this.$pager.scheduleNextCursor;
            String str2 = this.$pager.matchesNextCursor;
            // A non-null matches cursor means another page exists; the loader row uses
            // NextPageLoader kind 1 with the view model.
            if (str2 != null) {
                TaskQueueHost.item(LazyColumn,
                        "next-matches",
                        new ComposableLambdaImpl(new NextPageLoader(this.$pager,
                                this.$viewModel,
                                1), true, -1377714187), 2);
            }
            ContestDetails details = this.$state.tournament;
            // A closed tournament gets a notice row; a null tournament adds nothing.
            if (details != null && !details.open) {
                TaskQueueHost.item(LazyColumn, null, new ComposableLambdaImpl(new ActionLambda(5), false, 1491806261), 3);
            }
            Schedule pendingBet = this.$state.catalogue;
            if (pendingBet != null) {
                List<Ranked> list2 = this.$matches;
                // The schedule section is hidden when it has no rows, no further page and status
                // "ready". For example, an empty $matches with a null cursor and status ready adds
                // no header, no rows and no loader.
                if (list2.isEmpty() && str == null && pendingBet.status.equals("ready")) {
                    pendingBet = null;
                }
                if (pendingBet != null) {
                    TaskQueueHost.item(LazyColumn, null, new ComposableLambdaImpl(new ResultsContent(pendingBet, 0), true, 1831658979), 3);
                    ValueMapper scheduleMapper = new ValueMapper(11);
                    LazyColumn.addItem(list2.size(),
                            new ItemBinder(24, scheduleMapper, list2),
                            new ItemKeyProvider(13, list2),
                            new ComposableLambdaImpl(new ScheduleRows(0, list2),
                                    true, 802480018));
                    // The schedule loader is added only while the schedule section is shown.
                    if (str != null) {
                        TaskQueueHost.item(LazyColumn,
                                "next-schedule",
                                new ComposableLambdaImpl(new NextPageLoader(this.$pager,
                                        this.$viewModel,
                                        2), true, 287734782), 2);
                    }
                }
            }
        } else {
            // In the archived path, liveFeed must be non-null, since its events are read directly
            // and resolved through the $stanAllPlayL cache.
            LiveFeed stand = this.$state.liveFeed;
            Iterable iterable = CacheEntry.lookup(this.$stanAllPlayL, stand.events);
            ArrayList list3 = new ArrayList<>();
            for (Object item : iterable) {
                LiveMatch match = (LiveMatch) item;
                // Filtering here uses $sportId, not $esoType, so the archived list follows a
                // separate sport choice.
                if (((Sport) this.$sportId.getValue()).matches(match.sport)) {
                    // "\u0412\u0441\u0435" selects every league
                    if (!this.$tournamentId.equals("\u0412\u0441\u0435")) {
                        // The league is upper-cased with Locale.ROOT before an exact comparison,
                        // so a league "east" becomes "EAST" and matches only a $tournamentId of
                        // "EAST", not "East".
                        String leagueName = match.league.toUpperCase(Locale.ROOT);
                        if (!leagueName.equals(this.$tournamentId)) {
                            continue;
                        }
                    }
                    list3.add(item);
                }
            }
            // By kickoff, then by id.
            Comparator<Object> matchOrder = Comparator.comparingLong(m -> ((LiveMatch) m).kickoff);
            // Ties on kickoff fall back to id. For example, kickoffs 10, 5, 5 with ids b, c, a end
            // up as (5,a), (5,c), (10,b).
            List sortedCopy = ListOps.sortedWith(list3, matchOrder.thenComparing(m -> ((LiveMatch) m).id));
            // With no matching events, the hint row is added before the empty item block.
            if (sortedCopy.isEmpty()) {
                TaskQueueHost.item(LazyColumn, null, new ComposableLambdaImpl(new EmptyLeagueHint(stand,
                        this.$now,
                        this.$tournamentId,
                        0), true, -1678204180), 3);
            }
            ValueMapper archiveMapper = new ValueMapper(12);
            // Archived rows use MatchRows with the same cache, time and feed, so cards can resolve
            // their events the same way.
            LazyColumn.addItem(sortedCopy.size(),
                    new ItemBinder(21, archiveMapper, sortedCopy),
                    new ItemKeyProvider(10, sortedCopy),
                    new ComposableLambdaImpl(new MatchRows(sortedCopy, this.$stanAllPlayL, this.$now, stand),
                            true, 802480018));
        }
        return Unit.INSTANCE;
    }
}
