/*
 * Builds one pager page per bet inside a column layout node emitted inline with a fixed spacing of
 * 6. The page index selects bets[index] directly. While the page is current, it launches
 * CurrentPageEffect for that bet, and it always shows the market title and the outcome column.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;

public final class MatchItemRenderer implements Function4 {
    /**
     * Page i shows bets[i], so the list needs at least as many entries as pages.
     */
    public final ArrayList bets;
    public final PagerState pagerState;
    public final Ranked matchInfo;
    public final boolean enabled;
    public final long time;
    public final Function1 betRepository;

    public MatchItemRenderer(ArrayList bets, PagerState pagerState, Ranked matchInfo, boolean enabled, long time, Function1 betRepository) {
        this.bets = bets;
        this.pagerState = pagerState;
        this.matchInfo = matchInfo;
        this.enabled = enabled;
        this.time = time;
        this.betRepository = betRepository;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ContentScope scope = (ContentScope) scopeArg;
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // As with the market pages, bits 4 and 5 record whether the index changed: 32 when it
        // changed, 16 when it is the same.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // 145 masks bits 0, 4 and 7; the second argument is false only for values such as 144,
        // where bits 4 and 7 are set and bit 0 is clear.
        if (composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
            // The bet is read before the node is opened, so an out-of-range index throws before
            // startReusableNode and leaves no node half-built.
            Bet bet = (Bet) this.bets.get(index);
            ChainableStep fill = SizeKt.FILL_MAX_WIDTH;
            float spacing = 6;
            Arrangement arrangement = new Arrangement.SpacedAligned(spacing, true, Arrangement.START_ALIGNMENT);
            MeasurePolicy withBorder = ColumnKt.columnMeasurePolicy(arrangement, Alignment.START, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ChainableStep modifier = ComposedModifier.materialize(composer, fill);
            ComposeUiNode.Companion.getClass();
            // Creates the layout node when inserting and reuses the existing one otherwise;
            // endNode at the end closes it.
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
            // The effect exists only while this page is current; other pages take a group with a
            // different key, so the effect leaves the composition when the page changes.
            if (index == this.pagerState.getCurrentPage()) {
                composer.startReplaceGroup(1634139102);
                CurrentPageEffect.launch(bet.id, composer, 0);
            } else {
                composer.startReplaceGroup(-881268480);
            }
            composer.endReplaceGroup();
            // Unlike the tabbed market pages, no period suffix is added for hockey.
            PredictionLeagueScreen.showLabel(bet.terms.getMarketTitle(this.matchInfo.homeTeam, this.matchInfo.awayTeam), true, null, composer, 48, 4);
            PredictionLeagueScreen.OutcomeColumn(this.matchInfo, bet, this.enabled, this.time, this.betRepository, composer, 0);
            composer.endNode();
        } else {
            // Skipping keeps the previous content of the page.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
