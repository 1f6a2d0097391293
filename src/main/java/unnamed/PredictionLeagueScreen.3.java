/*
 * Renders the markets area of a match card and a score row for two teams. showMatchMarkets sends
 * basketball matches to MarketsList. For other sports it filters the bets, picks the markets and
 * builds a pager. The pager has one overview page, plus one page per market when the match has
 * several columns. It opens on the market stored for the match and hands each page to
 * MarketPageContent. showScoreRow picks one of two layouts from a boolean composition local:
 * stacked team rows beside the score, or one row with home header, score and away header. Both
 * methods build per-argument change bits and cache derived values in composer slots keyed on those
 * inputs. Both end by attaching a restart block that carries their original arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.Iterator;
import java.util.List;

public abstract class PredictionLeagueScreen {
    /**
     * Created once at class load from 20.0F and shared by every user of the class.
     */
    public static final Shape CORNER_SHAPE = RoundedCornerShapeKt.RoundedCornerShape(20.0F);

    public static final void showMatchMarkets(Ranked ranked, boolean showDivider, long timestamp, zy0 tracker, Composer composer, int changed) {
        composer.startRestartGroup(-1591997219);
        // Each argument adds one of two bit values (4 or 2 for ranked, 32 or 16 for showDivider,
        // and so on) on top of the caller's bits in changed, depending on what the composer
        // reports for it; the restart blocks keep the raw changed, not dirty.
        int dirty = changed | (composer.changed(ranked) ? 4 : 2) | (composer.changed(showDivider) ? 32 : 16)
                | (composer.changed(timestamp) ? 256 : 128) | (composer.changedInstance(tracker) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // flag stays boxed for the effect keys and is also unboxed into booleanValue for the
            // effect objects and change checks.
            Boolean flag = (Boolean) composer.consume(ComposeLocals.Flag);
            boolean booleanValue = flag;
            String sport = ranked.sport;
            List bets = ranked.bets;
            String matchId = ranked.id;
            // Basketball matches use their own market list.
            if (sport.equals("basketball")) {
                composer.startReplaceGroup(2134889771);
                // Only the argument bits kept by the 0x1ffe mask are passed on. The early return
                // means this branch registers its own restart block, tagged 2, instead of the one
                // tagged 3 at the end.
                MarketsList(ranked, showDivider, timestamp, tracker, composer, dirty & 0x1ffe);
                composer.endReplaceGroup();
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new MarketsRestartBlock(ranked, showDivider, timestamp, tracker, changed, 2);
                }
                return;
            }
            composer.startReplaceGroup(2134976261);
            composer.endReplaceGroup();
            DeepLinkViewModel deepLinkViewModel = (DeepLinkViewModel) composer.consume(MatchsScreenKt.deepLink);
            boolean changedBets = composer.changed(bets);
            Object rememberedValue = composer.rememberedValue();
            EmptySlot empty = SlotTable.EMPTY;
            // The filtered list is recomputed only when bets differs from the last check or the
            // slot still holds the SlotTable.EMPTY marker, so identical bets across passes reuse
            // the earlier result.
            if (changedBets || rememberedValue == empty) {
                rememberedValue = BetMarketFilter.filterOutcomesByMarket(bets);
                composer.updateRememberedValue(rememberedValue);
            }
            List filteredBets = (List) rememberedValue;
            ContestHolder contestHolder;
            // Without a view model there is no contest, and contestState stays null for
            // MarketPageContent.
            if (deepLinkViewModel != null) {
                contestHolder = deepLinkViewModel.contest;
            } else {
                contestHolder = null;
            }
            MutableState contestState;
            // Both branches open and close a group, but with different keys, so the slot layout
            // for the contest state differs between the two cases.
            if (contestHolder == null) {
                composer.startReplaceGroup(2135302535);
                composer.endReplaceGroup();
                contestState = null;
            } else {
                composer.startReplaceGroup(-900950598);
                contestState = SnapshotStateKt.collectAsState(contestHolder, composer);
                composer.endReplaceGroup();
            }
            boolean hasCorrectScore = false;
            // hasCorrectScore becomes true at the first bet whose market key matches
            // "correct_score", and the loop stops there. It is not passed to selectMarkets; it
            // only joins sport in deciding when the market list is rebuilt.
            if (bets == null || !bets.isEmpty()) {
                Iterator iterator = bets.iterator();
                while (iterator.hasNext()) {
                    if (Intrinsics.areEqual(((Bet) iterator.next()).market.key, "correct_score")) {
                        hasCorrectScore = true;
                        break;
                    }
                }
            }
            boolean changedSport = composer.changed(sport);
            boolean changedMarkets = composer.changed(hasCorrectScore) | changedSport;
            Object rememberedValue2 = composer.rememberedValue();
            if (changedMarkets || rememberedValue2 == empty) {
                rememberedValue2 = BetMarketFilter.selectMarkets(sport, bets);
                composer.updateRememberedValue(rememberedValue2);
            }
            List markets = (List) rememberedValue2;
            // One overview page, plus one page per market when the match has several columns.
            int pageCount;
            // Example: with columns 2 and three markets the pager has four pages, page 0 being the
            // overview and pages 1 to 3 the markets. With columns 1 it has a single page whatever
            // markets holds.
            if (ranked.columns > 1) {
                pageCount = markets.size() + 1;
            } else {
                pageCount = 1;
            }
            boolean changedId = composer.changed(matchId);
            Object rememberedValue3 = composer.rememberedValue();
            // The stored selection is looked up once per match id; with no view model or no auth
            // repository it is null.
            if (changedId || rememberedValue3 == empty) {
                AuthRepository authRepository;
                if (deepLinkViewModel != null && (authRepository = deepLinkViewModel.authRepo) != null) {
                    rememberedValue3 = authRepository.lookupSelection(matchId);
                } else {
                    rememberedValue3 = null;
                }
                composer.updateRememberedValue(rememberedValue3);
            }
            String selection = (String) rememberedValue3;
            // indexOf returns -1 for a null or unknown selection, which makes the start page 0,
            // the overview. Example: a selection equal to markets[1] gives 2, and the clamp caps
            // it at pageCount - 1, so with one page it always becomes 0.
            int initialPage = markets.indexOf(selection) + 1;
            int lastPage = pageCount - 1;
            int clampedPage = MathUtils.clamp(initialPage, 0, lastPage < 0 ? 0 : lastPage);
            boolean changedCount = composer.changed(pageCount);
            Object rememberedValue4 = composer.rememberedValue();
            // The page-count supplier is rebuilt only when pageCount changes, and it captures the
            // value from that time.
            if (changedCount || rememberedValue4 == empty) {
                int count = pageCount;
                rememberedValue4 = (Function0) () -> Integer.valueOf(count);
                composer.updateRememberedValue(rememberedValue4);
            }
            vg0 pagerState = d62.b(clampedPage, (Function0) rememberedValue4, composer, 0, 2);
            Integer currentPage = pagerState.q();
            boolean changedEffect = composer.changed(booleanValue) | composer.changed(pagerState) | composer.changedInstance(deepLinkViewModel);
            int rankedDirty = dirty & 0xe;
            // The effect object is rebuilt when the flag, pager state, view model or markets
            // change, or when ranked's bits in dirty equal 4.
            boolean invalidEffect = rankedDirty == 4 | changedEffect | composer.changedInstance(markets);
            Object rememberedValue5 = composer.rememberedValue();
            if (invalidEffect || rememberedValue5 == empty) {
                rememberedValue5 = new MarketsEffect(booleanValue, pagerState, deepLinkViewModel, ranked, markets, null);
                composer.updateRememberedValue(rememberedValue5);
            }
            EffectsKt.LaunchedEffect(currentPage, flag, (Function2) rememberedValue5, composer);
            // Page indices run one ahead of markets because page 0 is the overview, so page k maps
            // to markets[k - 1]; on page 0 the index passed is -1.
            String selectedMarket = (String) bz.j0(pagerState.k() - 1, markets);
            Object matchedBet = null;
            // matchedBet is the first filtered bet whose market name equals the selected market.
            // It stays null when none matches.
            Iterator iterator = filteredBets.iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (Intrinsics.areEqual(BetMarketFilter.getMarketName((Bet) candidate), selectedMarket)) {
                    matchedBet = candidate;
                    break;
                }
            }
            Bet bet = (Bet) matchedBet;
            // Only whether a bet matched is a key, not the bet itself. Moving between two pages
            // that both have a bet leaves that part of the array unchanged, while the ImageLoader
            // below is still rebuilt for the new bet.
            Object[] keys = {deepLinkViewModel, matchId, pagerState.k(), bet == null, flag};
            boolean changedSelection = composer.changed(booleanValue) | composer.changed(pagerState) | composer.changedInstance(bet)
                    | composer.changedInstance(deepLinkViewModel) | rankedDirty == 4;
            Object rememberedValue6 = composer.rememberedValue();
            if (changedSelection || rememberedValue6 == empty) {
                rememberedValue6 = new ImageLoader(booleanValue, pagerState, bet, deepLinkViewModel, ranked, null);
                composer.updateRememberedValue(rememberedValue6);
            }
            EffectsKt.LaunchedEffect(keys, (Function2) rememberedValue6, composer);
            // Scrolling is allowed only when pagerState.n() is above one.
            boolean userScrollEnabled = pagerState.n() > 1;
            Alignment alignment = Alignment.TOP;
            // The same tag, for example "match-markets-m42" for id "m42", is used for both the
            // base modifier and rememberModifier.
            ChainableStep rememberModifier = ComposeLocals.rememberModifier(TestTagKt.testTag(SizeKt.FILL_MAX_WIDTH, "match-markets-".concat(matchId)),
                    "match-markets-".concat(matchId), composer, 0);
            boolean changedPager = composer.changed(pagerState);
            Object rememberedValue7 = composer.rememberedValue();
            if (changedPager || rememberedValue7 == empty) {
                rememberedValue7 = new PagerCallback(pagerState, 1);
                composer.updateRememberedValue(rememberedValue7);
            }
            ChainableStep pagerModifier = SemanticsKt.semantics(rememberModifier, false, (zy0) rememberedValue7);
            boolean changedMarketList = composer.changedInstance(markets);
            Object rememberedValue8 = composer.rememberedValue();
            // The page key provider is rebuilt only when the markets list changes.
            if (changedMarketList || rememberedValue8 == empty) {
                rememberedValue8 = new TabSelector(1, markets);
                composer.updateRememberedValue(rememberedValue8);
            }
            zy0 pageKey = (zy0) rememberedValue8;
            // MarketPageContent receives the cached filtered bets, markets and contest state
            // rather than the raw inputs, along with the pager state and the original arguments.
            PagerKt.HorizontalPager(8.0F, 1769472, 15004, null, alignment,
                    ComposableLambdaKt.rememberComposableLambda(-1972161442, new MarketPageContent(ranked, showDivider, timestamp, tracker, markets, filteredBets,
                            pagerState, contestState, deepLinkViewModel), composer),
                    null, pageKey, composer, pagerModifier, null, null, pagerState, null, null, userScrollEnabled);
        } else {
            // When the composer check fails the body is not run, but the restart block at the end
            // is still attached.
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Tag 3 marks the non-basketball path, and the block stores changed rather than dirty.
        endRestartGroup.block = new MarketsRestartBlock(ranked, showDivider, timestamp, tracker, changed, 3);
    }

    public static final void showScoreRow(String homeTeam, String awayTeam, String homeLogo, String awayLogo, String score,
            String sport, String homeDetail, String awayDetail, Composer composer, int changed, int defaults) {
        NodeSetter setModifier = ComposeUiNode.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = ComposeUiNode.SET_KEY_HASH;
        NodeSetter setLocalMap = ComposeUiNode.SET_LOCALS;
        NodeSetter setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
        Alignment centerVertically = Alignment.CENTER_VERTICALLY;
        composer.startRestartGroup(580571729);
        int changed2 = changed | (composer.changed(homeTeam) ? 4 : 2) | (composer.changed(awayTeam) ? 32 : 16)
                | (composer.changed(homeLogo) ? 256 : 128) | (composer.changed(awayLogo) ? 2048 : 1024);
        // Only the score has a default value.
        int scoreDefault = defaults & 0x10;
        // When the score is defaulted its change bits are set to a fixed value instead of asking
        // the composer, because the passed score is not used.
        int changed3 = (scoreDefault != 0 ? changed2 | 0x6000 : changed2 | (composer.changed(score) ? 16384 : 8192))
                | (composer.changed(sport) ? 131072 : 65536)
                | (composer.changed(homeDetail) ? 1048576 : 524288) | (composer.changed(awayDetail) ? 8388608 : 4194304);
        String shownScore;
        if (composer.shouldExecute(changed3 & 1, (changed3 & 0x492493) != 4793490)) {
            // A defaulted score is shown as an em dash. In the stacked layout the same dash also
            // hides the score text, so a caller passing a dash directly gets the same result.
            shownScore = scoreDefault != 0 ? "\u2014" : score;
            // The boolean read here picks the layout. True gives a stacked column of team rows
            // beside the score; false gives a single row of home header, score and away header.
            boolean booleanValue = (Boolean) composer.consume(MatchListScreenKt.logoCache);
            ChainableStep modifier = NoBrush.INSTANCE;
            Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
            if (booleanValue) {
                composer.startReplaceGroup(-20657580);
                ChainableStep fillModifier = SizeKt.FILL_MAX_WIDTH;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new c(3)), centerVertically, composer, 54);
                int hash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                ChainableStep rowModifier = ComposedModifier.materialize(composer, fillModifier);
                // Every node follows the same order: read the hash and local map, call
                // composer.startReusableNode, then call composer.createNode with nodeFactory or
                // composer.useNode depending on composer.inserting, then run the four setters for
                // measure policy, local map, key hash and modifier. Each node is closed later by
                // composer.endNode().
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, rowPolicy);
                Updater.set(setLocalMap, composer, currentCompositionLocalMap);
                Updater.setCompositeKeyHash(hash, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, rowModifier);
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(6.0F, true, new c(3)), Alignment.START, composer, 6);
                int hash2 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                ChainableStep columnModifier = ComposedModifier.materialize(composer, weight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, columnPolicy);
                Updater.set(setLocalMap, composer, currentCompositionLocalMap2);
                Updater.setCompositeKeyHash(hash2, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, columnModifier);
                composer.startReplaceGroup(329223447);
                // Home and away go through one loop over two triples of name, logo and detail, so
                // both rows share the same code and order.
                for (om3 team : (List<om3>) ListUtils.listOf(new om3[]{new om3(homeTeam, homeLogo, homeDetail),
                        new om3(awayTeam, awayLogo, awayDetail)})) {
                    String name = (String) team.n;
                    String logo = (String) team.o;
                    String detail = (String) team.p;
                    MeasurePolicy teamPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new c(3)), centerVertically, composer, 54);
                    int hash3 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
                    ChainableStep teamModifier = ComposedModifier.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, teamPolicy);
                    Updater.set(setLocalMap, composer, currentCompositionLocalMap3);
                    Updater.setCompositeKeyHash(hash3, composer, setCompositeKeyHash, composer);
                    Updater.set(setModifier, composer, teamModifier);
                    // Tennis shows an avatar built from the name at size 30; other sports show a
                    // label row with the logo and detail at size 22.
                    if (Intrinsics.areEqual(sport, "tennis")) {
                        composer.startReplaceGroup(2006687996);
                        ColorFilterHelper.showAvatar(name, 30.0F, composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2006688996);
                        MathUtils.showLabelRow(name, logo, 22.0F, detail, composer, 384, 0);
                        composer.endReplaceGroup();
                    }
                    // For tennis the displayed name goes through joinCommaNames before it is
                    // shown, while the avatar above already used the unchanged name.
                    if (Intrinsics.areEqual(sport, "tennis")) {
                        name = TennisTourUtils.joinCommaNames(name);
                    }
                    long outline = ContentColors.getTextPrimary(composer);
                    FontFamily fontFamily = ContentColors.fontFamily;
                    TextKt.Text(name, null, outline, TextUnitKt.sp(13), FontWeight.MEDIUM, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            1597440, 0, 261930);
                    composer.endNode();
                }
                // Closes the group opened before the loop, then the column node.
                composer.endReplaceGroup();
                composer.endNode();
                // No score text is emitted when the shown score is the dash.
                if (!Intrinsics.areEqual(shownScore, "\u2014")) {
                    composer.startReplaceGroup(721556281);
                    ChainableStep scoreText = ScoreTexts.scoreText(modifier, "score", shownScore, composer, changed3 >> 6 & 0x380 | 0x36);
                    long outline2 = ContentColors.getTextPrimary(composer);
                    FontFamily fontFamily2 = ContentColors.fontFamily;
                    TextKt.Text(shownScore, scoreText, outline2, TextUnitKt.sp(18), FontWeight.BOLD, fontFamily2, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, changed3 >> 12 & 0xe | 0x186000, 0, 261928);
                } else {
                    composer.startReplaceGroup(721701392);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-416277160);
                ChainableStep paddingOf = PaddingKt.padding(SizeKt.FILL_MAX_WIDTH, 0.0F, 4.0F, 1);
                // The horizontal layout places the score between two headers, each given weight
                // 1.0, instead of using the stacked column.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, centerVertically, composer, 48);
                int hash4 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap currentCompositionLocalMap4 = composer.currentCompositionLocalMap();
                ChainableStep rowModifier = ComposedModifier.materialize(composer, paddingOf);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, rowPolicy);
                Updater.set(setLocalMap, composer, currentCompositionLocalMap4);
                Updater.setCompositeKeyHash(hash4, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, rowModifier);
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                // The header flags come from shifting and masking changed3, so each header gets
                // the bits of its own team, logo and detail arguments; logoBits is shared by both
                // calls.
                int shifted = changed3 >> 6;
                int logoBits = shifted & 0x1c00;
                showSportHeader(homeTeam, weight, homeLogo, sport, homeDetail, composer,
                        shifted & 0xe000 | (changed3 & 0x38e | logoBits));
                // Here the score always appears, in the secondary text color at size 24, whereas the
                // stacked layout uses the primary text color at size 18.
                TextKt.Text(shownScore, ScoreTexts.scoreText(modifier, "score", shownScore, composer, shifted & 0x380 | 0x36),
                        ContentColors.getTextSecondary(composer), TextUnitKt.sp(24), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        changed3 >> 12 & 0xe | 0x6000, 0, 262120);
                showSportHeader(awayTeam, new LayoutWeightElement(1.0F, true), awayLogo, sport, awayDetail, composer,
                        logoBits | changed3 >> 3 & 0x38e | changed3 >> 9 & 0xe000);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            // On the skipped path the raw score is kept rather than the dash, so the restart block
            // gets the caller's value; defaults is also passed unchanged, so the default bit
            // travels with it.
            shownScore = score;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block stores changed and defaults as they were passed, not changed3.
            endRestartGroup.block = new ScoreRowRestartBlock(homeTeam, awayTeam, homeLogo, awayLogo, shownScore, sport, homeDetail,
                    awayDetail, changed, defaults);
        }
    }
}
