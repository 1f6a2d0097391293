/*
 * Renders one compact market block per index as a row-scoped composable lambda. The index picks a
 * key from marketKeys, and the first Bet in markets whose market name equals that key supplies the
 * odds. The block draws a divider, a label, and then either the outcome column or a loading call.
 * The constructor captures all inputs once. Groups and the layout node opened in invoke close in
 * reverse order, so any new start call needs its matching end on every branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.Iterator;
import java.util.List;

public final class MarketSection implements Function4 {

    public final List marketKeys;
    public final List markets;
    public final Ranked match;
    public final boolean isExpanded;
    public final long selectedMarketId;
    public final Function1 onMarketSelected;

    public MarketSection(List marketKeys,
                         List markets,
                         Ranked match,
                         boolean isExpanded,
                         long selectedMarketId,
                         Function1 onMarketSelected){
        this.marketKeys = marketKeys;
        this.markets = markets;
        this.match = match;
        this.isExpanded = isExpanded;
        this.selectedMarketId = selectedMarketId;
        this.onMarketSelected = onMarketSelected;
    }


    @Override
    public Object invoke(Object rowArg, Object indexArg, Object composerArg, Object changedArg) {
        ContentScope row = (ContentScope) rowArg;
        int index = ((Number) indexArg).intValue();
        Composer composer =(Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Each parameter owns a two-bit field in dirty: row uses mask 6 and index uses mask 48.
        int dirty = changed;

        // If the caller left the row bits unset, the composer is asked: 4 means row changed, 2
        // means unchanged.
        if ((changed & 6) == 0) {
            dirty =  (composer.changed(row) ? 4 : 2) | changed;
        }

        if ((changed & 48) == 0) {
            // Likewise 32 means index changed and 16 unchanged; changed=0 with both unchanged
            // gives dirty=18.
            dirty |=  composer.changed(index) ? 32 : 16;
        }

        // The second argument is false only when dirty & 147 equals 146; for dirty=18 it is 18, so
        // it is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // index must lie within marketKeys, otherwise get throws IndexOutOfBoundsException.
            String marketKey = (String)this.marketKeys.get(index);
            composer.startReplaceGroup(1028264184);
            Iterator marketIterator = this.markets.iterator();
            Object candidate;

            // Linear search for the first matching Bet. candidate stays null when none matches,
            // which later selects the loading branch. An element that is not a Bet throws
            // ClassCastException.
            while(true) {
                if (!marketIterator.hasNext()) {
                    candidate = null;
                   break;
                }

                candidate = marketIterator.next();
                if (ObjectUtils.areEqual(BetMarketFilter.getMarketName((Bet) candidate), marketKey)) {
                    break;
                }
            }

            Bet marketOdds = (Bet) candidate;
            String testTag = "compact-market-" + marketKey;
            ChainableStep compactHeaderRow =TestTagKt.testTag(NoBrush.INSTANCE, testTag);
            MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(8f,true,Arrangement.START_ALIGNMENT),Alignment.START,composer,6);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ChainableStep rowModifier = ComposedModifier.materialize(composer, compactHeaderRow);
            // An existing layout node is reused, and a new one is created only while the composer
            // is inserting; endNode below closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            // Measure policy, locals and key hash are set before Updater.finish, and the modifier
            // after it.
            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, rowPolicy);
            Updater.set(ComposeUiNode.SET_LOCALS, composer, localMap);
            Updater.set(ComposeUiNode.SET_KEY_HASH, composer, compositeKeyHash);
            Updater.finish(composer);
            Updater.set(ComposeUiNode.SET_MODIFIER, composer, rowModifier);
            DividerKt.HorizontalDivider(null, 0.0f, ContentColors.getOverlayLow(composer), composer, 0, 3);
            String text;
            // Known markets get a fixed label; any other market shows the total label with its line
            label:
            {
                // Each case confirms the key with equals. A key that shares a hash but differs
                // breaks out of the switch only, not the label, and so gets the total label below.
                switch (marketKey.hashCode()) {
                    case -787742657:
                        if (!marketKey.equals("winner")) {
                            break;
                        }
                        text = "Победитель матча";
                        break label;
                    case -355149982:
                        if (!marketKey.equals("double_chance")) {
                            break;
                        }
                        text = "Двойной шанс";
                        break label;
                    case -345544816:
                        if (!marketKey.equals("map_1_winner")) {
                            break;
                        }
                        text = "Победитель 1-й карты";
                        break label;
                    case -180039043:
                        if (!marketKey.equals("correct_score")) {
                            break;
                        }
                        text = "Счёт по сетам";
                        break label;
                    case 3034705:
                        if (!marketKey.equals("btts")) {
                            break;
                        }
                        text = "Обе забьют";
                        break label;
                    case 1232853171:
                        if (!marketKey.equals("asian_handicap")) {
                            break;
                        }
                        // Any sport other than the two named gets the generic handicap label.
                        if (this.match.sport.equals("esports")) {
                            text = "Фора по картам";
                        } else if (this.match.sport.equals("tennis")) {
                            text = "Фора по геймам";
                        } else {
                            text = "Основная фора";
                        }
                        break label;
                    case 1397265519:
                        if (!marketKey.equals("map_2_winner")) {
                            break;
                        }
                        text = "Победитель 2-й карты";
                        break label;
                    default:
                        break;
                }

                // Reached for every key not handled above; for example, a tennis match with no
                // matching Bet gets the main-total label with an empty suffix.
                String totalLabel;
                if (this.match.sport.equals("esports")) {
                    totalLabel = "Тотал карт";
                } else {
                    totalLabel = "Основной тотал";
                }

                String odds;
                String oddsSuffix;
                // Decimal point becomes a comma, e.g. line "2.5" gives " · 2,5"; no line gives
                // an empty suffix.
                if (marketOdds != null && (odds = marketOdds.terms.line) != null) {
                    oddsSuffix = " · ".concat(odds.replace('.', ','));
                } else {
                    oddsSuffix = "";
                }
                text = totalLabel.concat(oddsSuffix);
            }

            // The semantics lambda is stored in the slot on first composition, so the same
            // instance is passed on every later recomposition.
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == SlotTable.EMPTY) {
                rememberedCallback = SharedLambdas.headerBlock;
                composer.updateRememberedValue(rememberedCallback);
            }
            TextKt.Text(text, SemanticsKt.semantics(NoBrush.INSTANCE, false, (Function1) rememberedCallback), ContentColors.getTextPrimary(composer),TextUnitKt.sp(14), FontWeight.NORMAL, ContentColors.fontFamily,0L, null, 0L,0, false,0, 0, null,composer,1597440, 0,261928);
            // The two branches use different group keys, keeping their slots apart when a market
            // switches between missing and present.
            if (marketOdds == null) {
                composer.startReplaceGroup(2015553426);
                AsyncBuilders.launch(marketKey, true, null, composer, 48, 4);
            } else{
                composer.startReplaceGroup(2015554787);
                Function1 callback = this.onMarketSelected;
                PredictionLeagueScreen.OutcomeColumn(this.match, marketOdds, isExpanded, selectedMarketId, callback, composer, 0);
            }
            // Closes the branch group, then the node, then the outer group, in reverse of their
            // opening.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();

        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
