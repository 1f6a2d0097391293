/*
 * Builds the content of one pager page of a match's markets, inside a column layout node emitted
 * inline. Page 0 filters the match's selections down to the sport's main market and shows a header
 * and an outcome row, or a placeholder when nothing matches. Any other page looks up the tab at
 * index - 1 and the first bet whose market name equals that tab. It then shows either that bet's
 * title and outcomes, or a fallback title, a placeholder and, when the client state records a
 * markets error for this match, a retry button. Each conditional branch opens its own replace
 * group and closes it before the node ends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MarketsSectionRenderer implements Function4 {
    public final Ranked matchInfo;
    public final boolean enabled;
    /**
     * Passed through unchanged to the outcome row and the outcome column.
     */
    public final long time;
    public final Function1 betRepository;
    /**
     * Page i, for i of 1 or more, reads tabs[i - 1]; page 0 never touches this list.
     */
    public final List tabs;
    public final List bets;
    public final PagerState pagerState;
    /**
     * May be null; the retry button is then never shown.
     */
    public final State clientStateFlow;
    public final DeepLinkViewModel deepLinkViewModel;

    public MarketsSectionRenderer(Ranked matchInfo, boolean enabled, long time, Function1 betRepository, List tabs, List bets, PagerState pagerState, MutableState clientStateFlow, DeepLinkViewModel deepLinkViewModel) {
        this.matchInfo = matchInfo;
        this.enabled = enabled;
        this.time = time;
        this.betRepository = betRepository;
        this.tabs = tabs;
        this.bets = bets;
        this.pagerState = pagerState;
        this.clientStateFlow = clientStateFlow;
        this.deepLinkViewModel = deepLinkViewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ContentScope scope = (ContentScope) scopeArg;
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Bits 4 and 5 carry the index's change state. If the caller left them at 0, they are
        // filled in: 32 when the index differs from the last composition, and 16 when it is the
        // same.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        int flags = changed;
        // 145 masks bits 0, 4 and 7. For example, changed = 144 passes false, and changed = 160
        // passes true because bit 4 is clear.
        if (composer.shouldExecute(flags & 1, (flags & 145) != 144)) {
            ChainableStep fill = SizeKt.FILL_MAX_WIDTH;
            // The spacing is 8 when the logoCache composition local holds true, and 6 otherwise.
            float spacing = ((Boolean) composer.consume(MatchListScreenKt.logoCache)).booleanValue() ? 8 : 6;
            Arrangement arrangement = new Arrangement.SpacedAligned(spacing, true, Arrangement.START_ALIGNMENT);
            MeasurePolicy withBorder = ColumnKt.columnMeasurePolicy(arrangement, Alignment.START, composer, 0);
            // The long compound key is folded to an int with Long.hashCode and written into the
            // node as its key hash.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ChainableStep modifier = ComposedModifier.materialize(composer, fill);
            ComposeUiNode.Companion.getClass();
            // Opens the layout node that endNode closes near the end. The node is created when the
            // composer is inserting new content and reused otherwise, and the updaters below write
            // its policy, locals, key hash and modifier into it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, withBorder);
            Updater.set(ComposeUiNode.SET_LOCALS, composer, locals);
            Updater.set(ComposeUiNode.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
            Updater.finish(composer);
            Updater.set(ComposeUiNode.SET_MODIFIER, composer, modifier);
            final Ranked matchInfo = this.matchInfo;
            boolean enabled = this.enabled;
            long time = this.time;
            Function1 betRepository = this.betRepository;
            if (index == 0) {
                composer.startReplaceGroup(-2014394844);
                // The match's quotes, every market's, each with its market's terms.
                Iterable<Payload> markets = matchInfo.selections;
                final String sportKey = matchInfo.sport;
                // Tennis and esports keep "winner" markets over "full_match". Every other sport
                // keeps "1x2" markets for "regular_time" counted in "goals".
                ArrayList mainMarkets = new ArrayList();
                for (Payload payload : markets) {
                    if (ListUtils.listOf(new String[]{"tennis", "esports"}).contains(sportKey)) {
                        if (Intrinsics.areEqual(payload.terms.marketType, "winner") && Intrinsics.areEqual(payload.terms.period, "full_match")) {
                            mainMarkets.add(payload);
                        }
                    } else if (Intrinsics.areEqual(payload.terms.marketType, "1x2") && Intrinsics.areEqual(payload.terms.period, "regular_time") && Intrinsics.areEqual(payload.terms.metric, "goals")) {
                        mainMarkets.add(payload);
                    }
                }
                // Only tennis and esports get a header. Esports builds it from the discipline:
                // "cs2" gives "CS2 · Победитель серии", and an unknown discipline falls back to
                // the generic esports name.
                if (ListUtils.listOf(new String[]{"tennis", "esports"}).contains(sportKey)) {
                    // The two branches use different group keys, so switching sports replaces the
                    // header content instead of misreading the old slots.
                    composer.startReplaceGroup(904860884);
                    PredictionLeagueScreen.showLabel(sportKey.equals("esports") ? (Intrinsics.areEqual(matchInfo.discipline, "cs2") ? "CS2" : Intrinsics.areEqual(matchInfo.discipline, "dota2") ? "Dota 2" : "Киберспорт").concat(" \u00b7 Победитель серии") : "Победитель матча", true, null, composer, 48, 4);
                } else {
                    composer.startReplaceGroup(-2013960658);
                }
                composer.endReplaceGroup();
                // Hockey adds its own label, shown before the outcome row or placeholder.
                if (sportKey.equals("hockey")) {
                    composer.startReplaceGroup(904866387);
                    PredictionLeagueScreen.showLabel("Исход за 60 минут", true, null, composer, 54, 4);
                } else {
                    composer.startReplaceGroup(-2013883282);
                }
                composer.endReplaceGroup();
                if (!mainMarkets.isEmpty()) {
                    composer.startReplaceGroup(904868912);
                    PredictionLeagueScreen.showOutcomeRow(matchInfo, mainMarkets, enabled, time, betRepository, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(904871601);
                    // The placeholder is keyed by the market type that was looked for: "winner"
                    // for tennis and esports, "1x2" otherwise.
                    AsyncBuilders.placeholder(ListUtils.listOf(new String[]{"tennis", "esports"}).contains(sportKey) ? "winner" : "1x2", false, null, composer, 0, 6);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2013595664);
                // Page 1 maps to tabs[0]. An index greater than tabs.size() throws
                // IndexOutOfBoundsException.
                final String tab = (String) this.tabs.get(index - 1);
                // Linear search that stops at the first bet whose market name equals the tab;
                // found stays null when no bet matches.
                Iterator it = this.bets.iterator();
                Object found;
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    Object next = it.next();
                    if (Intrinsics.areEqual(BetMarketFilter.getMarketName((Bet) next), tab)) {
                        found = next;
                        break;
                    }
                }
                final Bet bet = (Bet) found;
                if (bet != null) {
                    ServerMarketTerms terms = bet.terms;
                    composer.startReplaceGroup(-2013459574);
                    // The effect is composed only while this page is the pager's current page, so
                    // moving to another page removes it from the composition.
                    if (this.pagerState.getCurrentPage() == index) {
                        composer.startReplaceGroup(904882416);
                        CurrentPageEffect.launch(bet.id, composer, 0);
                    } else {
                        composer.startReplaceGroup(-2013389266);
                    }
                    composer.endReplaceGroup();
                    // The title uses the home and away team names. Hockey appends " · " and the
                    // bet's period label.
                    PredictionLeagueScreen.showLabel(terms.getMarketTitle(matchInfo.homeTeam, matchInfo.awayTeam).concat(matchInfo.sport.equals("hockey") ? " \u00b7 ".concat(terms.getPeriodLabel()) : ""), true, null, composer, 48, 4);
                    PredictionLeagueScreen.OutcomeColumn(matchInfo, bet, enabled, time, betRepository, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2013082955);
                    String title;
                    // The fallback title is chosen by the tab key. Any key not listed gets a
                    // totals title, which differs for esports. A null tab would make this String
                    // switch throw NullPointerException.
                    switch (tab) {
                        case "double_chance":
                            title = "Двойной шанс";
                            break;
                        case "map_1_winner":
                            title = "Победитель 1-й карты";
                            break;
                        case "correct_score":
                            title = "Счёт по сетам";
                            break;
                        case "btts":
                            title = "Обе забьют";
                            break;
                        case "asian_handicap":
                            // The handicap title depends on the sport: one title for esports, one
                            // for tennis, and a general one for every other sport.
                            title = matchInfo.sport.equals("esports")
                                    ? "Фора по картам"
                                    : matchInfo.sport.equals("tennis")
                                    ? "Фора по геймам"
                                    : "Основная фора";
                            break;
                        case "map_2_winner":
                            title = "Победитель 2-й карты";
                            break;
                        default:
                            title = matchInfo.sport.equals("esports") ? "Тотал карт" : "Основной тотал";
                            break;
                    }
                    PredictionLeagueScreen.showLabel(title, true, null, composer, 48, 4);
                    // The placeholder is keyed by the tab itself, unlike page 0, which passes a
                    // market type.
                    AsyncBuilders.placeholder(tab, false, null, composer, 0, 6);
                    State booleanFlow = this.clientStateFlow;
                    ClientState clientState = booleanFlow != null ? (ClientState) booleanFlow.getValue() : null;
                    Map map = clientState != null ? clientState.sectionErrors : null;
                    // The retry button needs an error entry under "markets:" plus the match id;
                    // for example, id "42" gives the key "markets:42".
                    if (map == null || !map.containsKey("markets:".concat(matchInfo.id))) {
                        composer.startReplaceGroup(-2012216722);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2012330120);
                        final DeepLinkViewModel deepLinkViewModel = this.deepLinkViewModel;
                        // The non-short-circuit | makes both changedInstance calls run on every
                        // composition, so each one records its value in the slot table even when
                        // the first already reports a change.
                        boolean invalid = composer.changedInstance(deepLinkViewModel) | composer.changedInstance(matchInfo);
                        Object remembered = composer.rememberedValue();
                        // The reload action is rebuilt only when either composer.changedInstance check
                        // returns true or the slot is still EMPTY. Otherwise the stored instance is
                        // reused, so the button keeps the same callback across recompositions.
                        if (invalid || remembered == SlotTable.EMPTY) {
                            remembered = new ChatMessagesListLambda(deepLinkViewModel, matchInfo, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonKt.Button((Function0) remembered, null, false, null, null, null, ButtonLabelRenderer.RETRY_LABEL, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode, after every replace group inside it has
            // ended.
            composer.endNode();
        } else {
            // Skipping keeps the page content from the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
