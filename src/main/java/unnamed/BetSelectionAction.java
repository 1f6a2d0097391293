/*
 * Fills a list host with items for one of two screens, chosen by which constructor built the
 * action. Variant 0 lays out a match: a "match" item, one item per selected market, a "retry" item
 * when the client state records an error for that match's markets, and then a "close" item.
 * Variant 1 lays out one item per sport, using a fixed five-sport list when enabled and
 * Sport.DEFAULT otherwise. Both branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

public final class BetSelectionAction implements Function1 {
    /**
     * Selects the branch in invoke. 0 is the match constructor and 1 the sport constructor, and
     * any value other than 0 takes the sport branch.
     */
    public final int variant;
    /**
     * Untyped slots shared by both variants. Invoke casts them back according to variant, so each
     * constructor must store exactly the types its branch expects.
     */
    public final Object target;
    public final ClientState clientState;
    public final long value;
    public final Object data;
    public final boolean enabled;
    public final Object callback;
    public final Object model;
    public final Object handler;

    /**
     * Variant 1 builds the sport selector. target is the sport, data and callback are the two
     * sport states (live, selected), model is the live matches state and handler is the contest info.
     */
    public BetSelectionAction(boolean z, Sport sport, MutableState firstState, MutableState secondState, ClientState clientState, long value, CacheEntry result, ContestInfo contestInfo) {
        this.variant = 1;
        this.enabled = z;
        this.target = sport;
        this.data = firstState;
        this.callback = secondState;
        this.clientState = clientState;
        this.value = value;
        this.model = result;
        this.handler = contestInfo;
    }

    /**
     * Variant 0 builds the match screen. target is the match (route), data is the list, callback is
     * callback3, model is the view model and handler is the config source.
     */
    public BetSelectionAction(long value, ClientState clientState, Function0 configSource, Function1 callback3, DeepLinkViewModel deepLinkViewModel, Ranked route, List list, boolean z) {
        this.variant = 0;
        this.target = route;
        this.clientState = clientState;
        this.value = value;
        this.data = list;
        this.enabled = z;
        this.callback = callback3;
        this.model = deepLinkViewModel;
        this.handler = configSource;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Ranked route = (Ranked) this.target;
                List list = (List) this.data;
                Function1 callback3 = (Function1) this.callback;
                DeepLinkViewModel deepLinkViewModel = (DeepLinkViewModel) this.model;
                Function0 configSource = (Function0) this.handler;
                TaskQueueHost taskQueueHost = (TaskQueueHost) obj;
                TaskQueueHost.item(taskQueueHost, "match", new ComposableLambdaImpl(new MatchLoader(route, this.value), true, -454543743), 2);
                List list2 = BetMarketFilter.defaultMarkets;
                // Markets are filtered from the route's markets by its sport. The same list sets
                // the item count for addItem and is given to the key, type and content lambdas, so
                // their indices line up.
                List listSelectMarkets = BetMarketFilter.selectMarkets(route.sport, route.markets);
                ValueMapper markets = new ValueMapper(23);
                taskQueueHost.addItem(listSelectMarkets.size(), new ItemBinder(7, markets, listSelectMarkets), new ItemBinder(8, listSelectMarkets), new ComposableLambdaImpl(new MarketSection(listSelectMarkets, list, route, this.enabled, this.value, callback3), true, 802480018));
                ClientState clientState = this.clientState;
                // Retry needs non-null client state, a non-null sectionErrors map and the key
                // "markets:" plus the route id; for example, id 42 needs "markets:42".
                if (clientState != null) {
                    Map map = clientState.sectionErrors;
                    if (map != null && map.containsKey("markets:".concat(route.id))) {
                        ComposableLambdaImpl retryBlock = new ComposableLambdaImpl(new ComposeLambdaDispatcher(2, deepLinkViewModel, route), true, 1008959900);
                        TaskQueueHost.item(taskQueueHost, "retry", retryBlock, 2);
                    }
                }
                // Close is always added last, after the optional retry item.
                ComposableLambdaImpl closeBlock = new ComposableLambdaImpl(new ComposableLambda3(0, configSource), true, -701285768);
                TaskQueueHost.item(taskQueueHost, "close", closeBlock, 2);
                return unit;
            default:
                Sport sport = (Sport) this.target;
                MutableState firstState = (MutableState) this.data;
                MutableState secondState = (MutableState) this.callback;
                CacheEntry result = (CacheEntry) this.model;
                ContestInfo contestInfo = (ContestInfo) this.handler;
                TaskQueueHost taskQueueHost2 = (TaskQueueHost) obj;
                // When enabled, the list is All, Football, Hockey, Tennis and Basketball in that
                // order, which is five items. Otherwise Sport.DEFAULT supplies the list.
                List listListOf = this.enabled ? ListUtils.listOf(new Sport[]{Sport.All, Sport.Football, Sport.Hockey, Sport.Tennis, Sport.Basketball}) : Sport.DEFAULT;
                ValueMapper valueMapper = new ValueMapper(22);
                // The item count equals the chosen list's size. Each item receives the whole list,
                // the current sport, both states, the client state and the value.
                taskQueueHost2.addItem(listListOf.size(), new ItemBinder(23, valueMapper, listListOf), new ItemBinder(12, listListOf), new ComposableLambdaImpl(new MarketsPanel(listListOf, sport, this.enabled, firstState, secondState, this.clientState, this.value, result, contestInfo), true, 802480018));
                return unit;
        }
    }
}
