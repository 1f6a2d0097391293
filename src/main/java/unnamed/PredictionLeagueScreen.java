/*
 * Renders the prediction-league screens on a composer that every function receives. Each function
 * folds its arguments into a $dirty bit mask and runs its body only when $composer.shouldExecute
 * accepts that mask. Afterwards it hands an object holding its own arguments to
 * endRestartGroup.block whenever that value is non-null. Lambdas and state holders are read back
 * with rememberedValue() and rebuilt, then stored with updateRememberedValue, only when one of
 * their inputs changed or the read value is the SlotTable.EMPTY marker.
 * MatchContent wires an error holder and an isPerformingAction flag into PlaceholderFor and an
 * optional dialog. MarketsList turns a route's bets into a pager whose pages MatchItemRenderer
 * draws, and OutcomeColumn lays out one bet's outcomes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class PredictionLeagueScreen {

    /**
     * Built once at class load from 20.0F and shared by every use.
     */
    public static final Shape DefaultPadding = RoundedCornerShapeKt.RoundedCornerShape(20.0F);

    /**
     * Formats millis as Moscow wall-clock time in the Russian locale: withDate puts day and
     * abbreviated month before the 24-hour time, otherwise only hours and minutes are printed. A
     * new SimpleDateFormat is made per call, so callers share no formatter state; millis 0 with
     * withDate false gives "03:00", since Moscow was UTC+3 then.
     */
    public static final String formatMoscowTime(boolean withDate, long millis) {
        final DateFormat format = new SimpleDateFormat(withDate ? "d MMM, HH:mm" : "HH:mm", Locale.forLanguageTag("ru-RU"));
        // Without this the formatter would use the device's default zone, so the same instant
        // would print differently on different devices.
        format.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
        return format.format(new Date(millis));
    }

    /**
     * Chooses between the management flow and the regular content list. A remembered flag tied to
     * the account id decides: when it is true and the role is exactly "admin", only
     * AsyncBuilders.launch runs, with the repository and a callback bound to that flag; otherwise
     * a padded column is drawn whose content lambda captures every argument plus both flags.
     */
    public static final void AdminOrContent(ClientState state,
                                            DeepLinkViewModel viewModel,
                                            boolean isAdmin,
                                            zy0 onSelectBet,
                                            boolean isProcessing,
                                            zy0 onMoneyFieldChange,
                                            UpdateChecker updateBlock,
                                            Composer $composer, int $changed) {
        $composer.startRestartGroup(-1881241415);
        // Each argument owns a pair of bits starting at bit 1: the higher value (4, 32, 256, ...)
        // is added when its check reports a change, the lower one (2, 16, 128, ...) otherwise, all
        // ORed onto the caller's $changed.
        int $dirty = $changed | ($composer.changedInstance(state) ? 4 : 2) | ($composer.changedInstance(viewModel) ? 32 : 16) | ($composer.changed(isAdmin) ? 256 : 128)
                | ($composer.changedInstance(onSelectBet) ? 2048 : 1024) | ($composer.changed(isProcessing) ? 16384 : 8192)
                | ($composer.changedInstance(onMoneyFieldChange) ? 131072 : 65536) | ($composer.changedInstance(updateBlock) ? 1048576 : 524288);
        RecomposeScope endRestartGroup;
        ScopeUpdate restart;
        // 0x92493 masks bit 0 and the lower bit of each pair; the result equals 599186 =
        // 2+16+128+1024+8192+65536+524288 only when every check took its unchanged branch and bit
        // 0 is clear, and only then is skipToGroupEnd() called instead of the body.
        if ($composer.shouldExecute($dirty & 1, (0x92493 & $dirty) != 599186)) {
            Object[] keys = new Object[1];
            ClientData data = state.data;
            UserAccount account = data.key;
            // The key array carries only account.id, so this flag holder is tied to the signed-in
            // account's id rather than to the whole state object.
            keys[0] = account.id;
            Object it = $composer.rememberedValue();
            EmptySlot empty = SlotTable.EMPTY;
            // The initializer is created once: the slot value is replaced only when it still holds
            // the SlotTable.EMPTY marker, so later runs reuse the same ValueSupplier.
            if (it == empty) {
                it = new ValueSupplier(6);
                $composer.updateRememberedValue(it);
            }
            MutableState isDataManager = (MutableState) RememberSaveableKt.rememberSaveable(keys, (Function0) it, $composer, 48);
            // Admins with the manager flag get the management screen instead of the regular content
            if ((Boolean) isDataManager.getValue() && account.role.equals("admin")) {
                $composer.startReplaceGroup(965575718);
                LeagueRepository repository = viewModel.repository;
                // The close callback is rebuilt whenever the flag holder itself changes, so
                // StateSetter variant 13 always writes to the current holder.
                boolean managerChanged = $composer.changed(isDataManager);
                Object onClose = $composer.rememberedValue();
                if (managerChanged || onClose == empty) {
                    onClose = new StateSetter(isDataManager, 13);
                    $composer.updateRememberedValue(onClose);
                }
                AsyncBuilders.launch(repository, (Function0) onClose, $composer, 8);
                $composer.endReplaceGroup();
                // This branch returns before the shared tail, so it repeats the restart
                // registration itself, tagging ScopeUpdate with 0 rather than the 1 used at the
                // end of the method.
                endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restart = new ScopeUpdate(state, viewModel, isAdmin, onSelectBet, isProcessing, onMoneyFieldChange, updateBlock, $changed, 0);
                    endRestartGroup.block = restart;
                    return;
                }
                return;
            }
            $composer.startReplaceGroup(965640105);
            $composer.endReplaceGroup();
            // No keys here, so unlike isDataManager this flag is not tied to the account.
            Object[] noKeys = new Object[0];
            Object stateInit = $composer.rememberedValue();
            if (stateInit == empty) {
                stateInit = new ValueSupplier(7);
                $composer.updateRememberedValue(stateInit);
            }
            MutableState isDataProcessing = (MutableState) RememberSaveableKt.rememberSaveable(noKeys, (Function0) stateInit, $composer, 48);
            boolean shouldDisplay = (Boolean) isDataProcessing.getValue();
            boolean processingChanged = $composer.changed(isDataProcessing);
            Object stopper = $composer.rememberedValue();
            if (processingChanged || stopper == empty) {
                stopper = new StateSetter(isDataProcessing, 14);
                $composer.updateRememberedValue(stopper);
            }
            // bl4.a receives the current flag value and StateSetter variant 14 bound to the same
            // holder, so it can write back to the flag it was shown for.
            bl4.a(shouldDisplay, (Function0) stopper, $composer, 0, 0);
            ChainableStep fillModifier = SizeKt.FILL_MAX_SIZE;
            PaddingValues contentPadding = new PaddingValues(12.0F, 12.0F, 12.0F, 12.0F);
            Arrangement arrangement = new Arrangement.SpacedAligned(8.0F, true, new c(3));
            // The content lambda captures ten values, so it is rebuilt if any of them changes:
            // scalar and callback arguments are tested for their changed value (256 for isAdmin,
            // 2048 for onSelectBet, and so on), and updateBlock, state and viewModel also fall
            // back to h() when their bits do not show a change. Single | keeps every check
            // running.
            boolean contentInvalid = $composer.changed(isDataProcessing) | ($dirty & 0x380) == 256 | ($dirty & 0x1c00) == 2048 | (0xe000 & $dirty) == 16384
                    | (0x70000 & $dirty) == 131072 | ((0x380000 & $dirty) == 1048576 || $composer.changedInstance(updateBlock)) | $composer.changedInstance(account)
                    | (($dirty & 0xe) == 4 || $composer.changedInstance(state)) | (($dirty & 0x70) == 32 || $composer.changedInstance(viewModel)) | $composer.changed(isDataManager);
            Object content = $composer.rememberedValue();
            if (contentInvalid || content == empty) {
                ContentLambda lambda = new ContentLambda(isAdmin, onSelectBet, isProcessing, onMoneyFieldChange, updateBlock, account,
                        isDataProcessing, state, viewModel, isDataManager);
                $composer.updateRememberedValue(lambda);
                content = lambda;
            }
            cz.d(fillModifier, null, contentPadding, false, arrangement, null, null, false, null, (zy0) content, $composer, 24966, 490);
        } else {
            $composer.skipToGroupEnd();
        }
        endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Reached by the content path and by skipped runs; ScopeUpdate gets variant 1 and the
        // caller's original $changed, not $dirty.
        restart = new ScopeUpdate(state, viewModel, isAdmin, onSelectBet, isProcessing, onMoneyFieldChange, updateBlock, $changed, 1);
        endRestartGroup.block = restart;
    }

    /**
     * Draws a button with a text slot showing title and onClick as its action; enabled falls back
     * to true when bit 2 of $default is set. Only the caller's $changed and $default go into the
     * restart wrapper, so a re-run recomputes the rest.
     */
    public static final void ActionButton(String title, boolean enabled, Function0 onClick, Composer $composer, final int $changed, final int $default) {
        $composer.startRestartGroup(-1912675125);
        int i;
        // When the caller has not already settled title's bits (bits 1-3 are zero), the composer
        // is asked; otherwise $changed is taken as is. The same pattern applies to enabled and
        // onClick below.
        if (($changed & 6) == 0) {
            i = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        int enabledDefault = $default & 2;
        // A defaulted enabled is marked with 0x30 instead of being compared, and the body later
        // replaces its value with true.
        if (enabledDefault != 0) {
            i |= 0x30;
        } else if (($changed & 0x30) == 0) {
            i |= $composer.changed(enabled) ? 32 : 16;
        }
        int $dirty = ($changed & 0x180) == 0 ? i | ($composer.changedInstance(onClick) ? 256 : 128) : i;
        // 0x93 against 146 = 2+16+128: the body is skipped only when all three arguments report
        // unchanged and bit 0 is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            enabled = enabledDefault != 0 ? true : enabled;
            ChainableStep modifier = SizeKt.heightIn(SizeKt.FILL_MAX_WIDTH, 48.0F, Float.NaN);
            Shape shape = RoundedCornerShapeKt.RoundedCornerShape(12.0F);
            PaddingValues defaultPadding = ButtonDefaults.CONTENT_PADDING;
            // The last mask remaps bits to the order f00.b takes its arguments: onClick's pair
            // shifts down 6 into the first slot, and enabled's shifts up 3 into 0x380, so an
            // enabled change (32) becomes 256.
            ButtonKt.Button(onClick, modifier, enabled, shape, ButtonDefaults.buttonColors(ContentColors.accentColor, ColorKt.Color(4279571717L), 0L, 0L, $composer, 12), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1796868933, new TextSlot(5, title), $composer), $composer, $dirty >> 6 & 0xe | 0x30000030 | $dirty << 3 & 0x380, 480);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The wrapper stores the possibly defaulted enabled together with the original
            // $default, so a re-run sees the same default bits.
            endRestartGroup.block = new ComposableWrapper(title, enabled, onClick, $changed, $default, 2);
        }
    }

    /**
     * Shows the match screen for state and routes user actions through a shared error holder and
     * an isPerformingAction flag. A RetryCollector is rebuilt whenever the lifecycle, the tracked
     * state or viewModel changes, and PlaceholderFor receives the current error text plus four
     * callbacks built from those holders. A dialog with two LambdaDialog slots appears while the
     * flag is set and state.challenge is non-null.
     */
    public static final void MatchContent(ClientState state, DeepLinkViewModel viewModel, Composer $composer, final int $changed) {
        $composer.startRestartGroup(2085136992);
        int $dirty = $changed | ($composer.changedInstance(state) ? 4 : 2) | ($composer.changedInstance(viewModel) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals.LocalContext);
            Object it = $composer.rememberedValue();
            EmptySlot empty = SlotTable.EMPTY;
            // mainScope is never rebuilt, because its slot is replaced only while it holds the
            // SlotTable.EMPTY marker; both dialog lambdas share it.
            if (it == empty) {
                it = EffectsKt.rememberCoroutineScope($composer);
                $composer.updateRememberedValue(it);
            }
            CoroutineScope mainScope = (CoroutineScope) it;
            Object[] noKeys = new Object[0];
            Object stateInit = $composer.rememberedValue();
            if (stateInit == empty) {
                stateInit = new ValueSupplier(5);
                $composer.updateRememberedValue(stateInit);
            }
            MutableState isPerformingAction = (MutableState) RememberSaveableKt.rememberSaveable(noKeys, (Function0) stateInit, $composer, 48);
            Object it2 = $composer.rememberedValue();
            if (it2 == empty) {
                // errorMessage starts as null and is shared by runAction, the retry and dismiss
                // callbacks and both dialog slots; its current value reaches PlaceholderFor as
                // str.
                it2 = SnapshotState.mutableStateOf(null);
                $composer.updateRememberedValue(it2);
            }
            MutableState errorMessage = (MutableState) it2;
            ij1 lifecycle = ((fj1) $composer.consume(cn1.a)).g();
            int stateBits = $dirty & 0xe;
            // contest wraps state via hk2.s, so the collector is compared against that wrapper
            // rather than against state directly.
            MutableState contest = SnapshotStateKt.rememberUpdatedState(state, $composer);
            boolean lifecycleChanged = $composer.changedInstance(lifecycle) | $composer.changed(contest);
            int viewModelBits = $dirty & 0x70;
            boolean collectorInvalid = lifecycleChanged | (viewModelBits == 32 || $composer.changedInstance(viewModel));
            Object it3 = $composer.rememberedValue();
            Object collector;
            if (!collectorInvalid && it3 != empty) {
                collector = it3;
            } else {
                collector = new RetryCollector(lifecycle, viewModel, contest, null, 0);
                $composer.updateRememberedValue(collector);
            }
            // cy3.e receives the collector with lifecycle as its key.
            EffectsKt.LaunchedEffect((Function2) collector, $composer, lifecycle);
            boolean actionInvalid = $composer.changed(isPerformingAction) | $composer.changedInstance(context);
            Object it4 = $composer.rememberedValue();
            if (actionInvalid || it4 == empty) {
                // runAction depends on the flag holder, errorMessage and context; the retry and
                // open callbacks both capture it, so they are rebuilt when it changes.
                it4 = new BranchedTask(errorMessage, isPerformingAction, context);
                $composer.updateRememberedValue(it4);
            }
            zy0 runAction = (zy0) it4;
            String str = (String) errorMessage.getValue();
            // The retry callback, SwitchTask variant 19, captures viewModel, runAction and
            // errorMessage.
            boolean retryInvalid = (viewModelBits == 32 || $composer.changedInstance(viewModel)) | $composer.changed(runAction);
            Object it5 = $composer.rememberedValue();
            if (retryInvalid || it5 == empty) {
                it5 = new SwitchTask(viewModel, runAction, errorMessage, 19);
                $composer.updateRememberedValue(it5);
            }
            Function0 it6 = (Function0) it5;
            boolean openInvalid = (stateBits == 4 || $composer.changedInstance(state)) | $composer.changed(runAction);
            Object it7 = $composer.rememberedValue();
            if (openInvalid || it7 == empty) {
                it7 = new SwitchedLambda(6, state, runAction);
                $composer.updateRememberedValue(it7);
            }
            Function0 it8 = (Function0) it7;
            boolean dismissInvalid = viewModelBits == 32 || $composer.changedInstance(viewModel);
            Object it9 = $composer.rememberedValue();
            if (dismissInvalid || it9 == empty) {
                it9 = new SwitchedLambda(7, viewModel, errorMessage);
                $composer.updateRememberedValue(it9);
            }
            Function0 it10 = (Function0) it9;
            boolean refreshInvalid = viewModelBits == 32 || $composer.changedInstance(viewModel);
            Object it11 = $composer.rememberedValue();
            if (refreshInvalid || it11 == empty) {
                // A bound reference to DeepLinkViewModel.refresh, rebuilt only when viewModel
                // changes.
                it11 = new DispatchedTask(0, viewModel, DeepLinkViewModel.class, "refresh", "refresh()V", 0, 12);
                $composer.updateRememberedValue(it11);
            }
            PlaceholderFor(state, str, it6, it8, it10, (Function0) (FunctionReferenceImpl) it11, $composer, 0x188 | stateBits);
            // Both conditions are needed: the flag alone shows nothing while state.challenge is
            // null.
            if ((Boolean) isPerformingAction.getValue() && state.challenge != null) {
                $composer.startReplaceGroup(205519890);
                long onSurface = ContentColors.getSurface($composer);
                boolean performingChanged = $composer.changed(isPerformingAction);
                Object it13 = $composer.rememberedValue();
                if (performingChanged || it13 == empty) {
                    // Dismiss goes through StateSetter variant 10 on the same flag, and both
                    // content slots get the same six values, differing only in the 0/1 variant.
                    it13 = new StateSetter(isPerformingAction, 10);
                    $composer.updateRememberedValue(it13);
                }
                AlertDialogKt.AlertDialog((Function0) it13, ComposableLambdaKt.rememberComposableLambda(-1466662221, new LambdaDialog(0, state, mainScope, isPerformingAction, errorMessage, context), $composer),
                        null, ComposableLambdaKt.rememberComposableLambda(-1177842831, new LambdaDialog(1, state, mainScope, isPerformingAction, errorMessage, context), $composer),
                        wq1.g, wq1.h, null, onSurface, 0L, 0L, 0L, null, $composer, 1772592, 16020);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(206365570);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RouteLambda(state, viewModel, $changed, 0);
        }
    }

    /**
     * Places data in a ColumnLayout whose content is ContentLambda2 variant 11; the body is
     * skipped only when data's bits read unchanged (2) and bit 0 is clear.
     */
    public static final void Placeholder(PlaceholderData data, Composer $composer, final int $changed) {
        $composer.startRestartGroup(570937269);
        int $dirty = ($composer.changedInstance(data) ? 4 : 2) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            ColumnLayout(null, ComposableLambdaKt.rememberComposableLambda(-893029027, new ContentLambda2(11, data), $composer), $composer, 48, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LambdaPageState($changed, 1, data);
        }
    }

    /**
     * Builds a pager over the basketball bets picked from route.markets, together with a list of
     * market types kept in bet order. Two effects keyed on that list tie the pager to two
     * selection holders, and an empty pick shows a "winner" caption instead. route is compared
     * with f(), and now, a long, with e().
     */
    public static final void MarketsList(Route route, boolean isOpen, long now, zy0 onSelectBet, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-931544327);
        int $dirty = $changed | ($composer.changed(route) ? 4 : 2) | ($composer.changed(isOpen) ? 32 : 16) | ($composer.changed(now) ? 256 : 128)
                | ($composer.changedInstance(onSelectBet) ? 2048 : 1024);
        RecomposeScope endRestartGroup;
        RouteLambda2 restart;
        // 0x493 against 1170 = 2+16+128+1024: the body is skipped only if all four arguments
        // report unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            DeepLinkViewModel viewModel = (DeepLinkViewModel) $composer.consume(ViewModelLocals.deepLinkViewModel);
            List markets = BetMarketFilter.defaultMarkets;
            List allMarkets = route.markets;
            String matchId = route.title;
            // marketTypes is filled in the same order as bets, so index i of one matches index i
            // of the other; the page keys and both effects receive this list.
            ArrayList bets = BetMarketFilter.pickBasketballOutcomes(allMarkets);
            ArrayList marketTypes = new ArrayList<>(ListUtils.collectionSizeOrDefault(bets, 10));
            int size = bets.size();
            int index = 0;
            while (index < size) {
                Object item = bets.get(index);
                index++;
                marketTypes.add(((Bet) item).terms.marketType);
            }
            // The holder built from SwitchTask variant 16 is keyed on matchId (route.title) alone,
            // while its initializer is rebuilt when viewModel, route or marketTypes change.
            Object[] keys = {matchId};
            boolean viewModelChanged = $composer.changedInstance(viewModel);
            int routeBits = $dirty & 0xe;
            boolean selectionInvalid = viewModelChanged | routeBits == 4 | $composer.changedInstance(marketTypes);
            Object it = $composer.rememberedValue();
            EmptySlot empty = SlotTable.EMPTY;
            if (selectionInvalid || it == empty) {
                it = new SwitchTask(viewModel, route, marketTypes, 16);
                $composer.updateRememberedValue(it);
            }
            MutableState selectedMarketTypes = (MutableState) RememberSaveableKt.rememberSaveable(keys, (Function0) it, $composer, 0);
            boolean matchChanged = $composer.changed(matchId);
            Object it3 = $composer.rememberedValue();
            // A fresh SnapshotState.mutableStateOf(marketTypes) replaces this holder whenever
            // matchId changes, so it restarts from the current match's full type list.
            if (matchChanged || it3 == empty) {
                it3 = SnapshotState.mutableStateOf(marketTypes);
                $composer.updateRememberedValue(it3);
            }
            MutableState selectedMarkets = (MutableState) it3;
            boolean betsChanged = $composer.changedInstance(bets);
            Object it4 = $composer.rememberedValue();
            if (betsChanged || it4 == empty) {
                it4 = new IndexLambda(1, bets);
                $composer.updateRememberedValue(it4);
            }
            // The pager state gets start index 0 and IndexLambda variant 1 over bets, rebuilt when
            // the bets list changes.
            vg0 pagerState = d62.b(0, (Function0) it4, $composer, 0, 3);
            boolean syncInvalid = $composer.changedInstance(marketTypes) | $composer.changed(selectedMarketTypes) | $composer.changed(pagerState) | $composer.changed(selectedMarkets);
            Object it5 = $composer.rememberedValue();
            if (syncInvalid || it5 == empty) {
                it5 = new CoroutineTask(marketTypes, pagerState, selectedMarketTypes, selectedMarkets, null);
                $composer.updateRememberedValue(it5);
            }
            // Keyed on marketTypes; the task sees the pager and both selection holders.
            EffectsKt.LaunchedEffect((Function2) it5, $composer, marketTypes);
            boolean pageInvalid = routeBits == 4 | ($composer.changed(pagerState) | $composer.changed(selectedMarkets) | $composer.changedInstance(marketTypes)
                    | $composer.changed(selectedMarketTypes) | $composer.changedInstance(viewModel));
            Object it6 = $composer.rememberedValue();
            Object pageEffect;
            if (!pageInvalid && it6 != empty) {
                pageEffect = it6;
            } else {
                pageEffect = new CoroutineTask2(pagerState, marketTypes, selectedMarkets, viewModel, route, selectedMarketTypes, null);
                $composer.updateRememberedValue(pageEffect);
            }
            // A second effect keyed on both pagerState and marketTypes; it also captures viewModel
            // and route.
            EffectsKt.LaunchedEffect(pagerState, marketTypes, (Function2) pageEffect, $composer);
            // The header is drawn before the empty check, so it appears even when no bets are
            // found.
            SectionTitle("Очки · С учётом овертайма", true, null, $composer, 54, 4);
            // With no bets, the caption is drawn and the method returns early, registering
            // RouteLambda2 variant 0 itself because the shared tail is skipped.
            if (bets.isEmpty()) {
                $composer.startReplaceGroup(-1852076005);
                AsyncBuilders.caption("winner", false, null, $composer, 6, 6);
                $composer.endReplaceGroup();
                endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restart = new RouteLambda2(route, isOpen, now, onSelectBet, $changed, 0);
                    endRestartGroup.block = restart;
                    return;
                }
                return;
            }
            $composer.startReplaceGroup(-1852031799);
            $composer.endReplaceGroup();
            // Tabs only for more than one bet: 1 bet gives false, 3 bets give true.
            boolean withMarketTabs = bets.size() > 1;
            Alignment alignment = Alignment.TOP;
            // Each match gets a distinct tag, e.g. matchId "42" gives "match-markets-42".
            ChainableStep tagged = TestTagKt.testTag(SizeKt.FILL_MAX_WIDTH, "match-markets-".concat(matchId));
            boolean swipeInvalid = $composer.changed(pagerState) | $composer.changedInstance(bets);
            Object it8 = $composer.rememberedValue();
            if (swipeInvalid || it8 == empty) {
                // BranchedTask variant 9 sees pagerState and bets and is rebuilt if either
                // changes.
                it8 = new BranchedTask(9, pagerState, bets);
                $composer.updateRememberedValue(it8);
            }
            ChainableStep modifier = SemanticsKt.semantics(tagged, false, (zy0) it8);
            boolean typesChanged = $composer.changedInstance(marketTypes);
            Object it9 = $composer.rememberedValue();
            if (typesChanged || it9 == empty) {
                // Page keys come from marketTypes via SetLambda variant 6; since marketTypes
                // follows bet order, each key lines up with its bet.
                it9 = new SetLambda(6, marketTypes);
                $composer.updateRememberedValue(it9);
            }
            zy0 pageKey = (zy0) it9;
            PagerKt.HorizontalPager(8.0F, 1769472, 15004, null, alignment,
                    ComposableLambdaKt.rememberComposableLambda(-2036063208, new MatchItemRenderer(bets, pagerState, route, isOpen, now, onSelectBet), $composer), null,
                    pageKey, $composer, modifier, null, null, pagerState, null, null, withMarketTabs);
        } else {
            $composer.skipToGroupEnd();
        }
        endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The normal path registers variant 1 with the same four arguments.
        restart = new RouteLambda2(route, isOpen, now, onSelectBet, $changed, 1);
        endRestartGroup.block = restart;
    }

    /**
     * Lays out one bet's outcome codes as a column of rows, each code becoming an nb1.f entry with
     * a label, a price and an onClickLabel. Each code's Payload is found by a linear search of
     * bet.payloads, and only an open, enabled, active payload before its deadline shows a price.
     */
    public static final void OutcomeColumn(Route route, Bet bet, boolean isOpen, long now, zy0 onSelectBet, Composer $composer, final int $changed) {
        NodeSetter setModifier = ComposeUiNode.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = ComposeUiNode.SET_KEY_HASH;
        NodeSetter setCompositionLocals = ComposeUiNode.SET_LOCALS;
        NodeSetter setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
        $composer.startRestartGroup(-1936576227);
        int $dirty = $changed | ($composer.changed(route) ? 4 : 2) | ($composer.changed(bet) ? 32 : 16) | ($composer.changed(isOpen) ? 256 : 128)
                | ($composer.changed(now) ? 2048 : 1024) | ($composer.changedInstance(onSelectBet) ? 16384 : 8192);
        // 0x2493 against 9362 = 2+16+128+1024+8192: the body is skipped only when all five
        // arguments report unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new c(3)), Alignment.START, $composer, 6);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            ChainableStep modifier = ComposedModifier.materialize($composer, NoBrush.INSTANCE);
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, columnPolicy);
            Updater.set(setCompositionLocals, $composer, localMap);
            Updater.setCompositeKeyHash(keyHash, $composer, setCompositeKeyHash, $composer);
            Updater.set(setModifier, $composer, modifier);
            $composer.startReplaceGroup(1334758261);
            List items = bet.items();
            ServerMarketTerms terms = bet.terms;
            // Correct-score outcomes are laid out two per row, all others in a single row
            int chunkSize;
            if (Intrinsics.areEqual(terms.marketType, "correct_score")) {
                chunkSize = 2;
            } else {
                chunkSize = bet.items().size();
                // Guards an empty items list: chunkSize never drops to 0, so bz.a0 always gets at
                // least 1.
                if (chunkSize < 1) {
                    chunkSize = 1;
                }
            }
            ArrayList rows = bz.a0(items, chunkSize);
            int rowCount = rows.size();
            int rowIndex = 0;
            // Each row repeats the column's setup with a fill-width modifier and spacing 8 before
            // drawing its outcomes; each group is closed with endReplaceGroup() and then endNode(),
            // in that order.
            while (rowIndex < rowCount) {
                Object row = rows.get(rowIndex);
                rowIndex++;
                Iterable outcomes = (List) row;
                ChainableStep fillWidth = SizeKt.FILL_MAX_WIDTH;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new c(3)), Alignment.TOP, $composer, 6);
                int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap rowLocalMap = $composer.currentCompositionLocalMap();
                ChainableStep rowModifier = ComposedModifier.materialize($composer, fillWidth);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Updater.set(setMeasurePolicy, $composer, rowPolicy);
                Updater.set(setCompositionLocals, $composer, rowLocalMap);
                Updater.setCompositeKeyHash(rowKeyHash, $composer, setCompositeKeyHash, $composer);
                Updater.set(setModifier, $composer, rowModifier);
                $composer.startReplaceGroup(-96125206);
                for (String code : (Iterable<String>) outcomes) {
                    // Yields the first payload whose key equals the code, or null when none
                    // matches; a later duplicate key is never reached.
                    Iterator iterator = bet.payloads.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!((Payload) found).key.equals(code));
                    Payload payload = (Payload) found;
                    // All five must hold: route open at now, bet enabled, payload found, now
                    // strictly before the deadline, and payload active. With deadline 1000 and now
                    // 1000 the outcome is disabled. The && order reads payload fields only after
                    // the null check.
                    boolean isEnabled = route.isOpen(now) && bet.enabled && payload != null && (now < payload.deadline && payload.isActive(now));
                    String value;
                    // The coefficient is shown only for enabled outcomes, so a known but closed
                    // payload still renders as "—".
                    if (payload != null) {
                        value = payload.coefficient;
                        if (!isEnabled) {
                            value = null;
                        }
                    } else {
                        value = null;
                    }
                    // highlighted also needs the isOpen argument, which is separate from the
                    // route.isOpen(now) check above.
                    boolean highlighted = isOpen && isEnabled;
                    String label = terms.label(code);
                    String priceText = value != null ? formatDecimalComma(value) : "—";
                    // o70.j receives the placeholders for both teams, ", " and a coefficient
                    // phrase that either names the formatted value or says it is unavailable; the
                    // result becomes nb1.f's onClickLabel.
                    String onClickLabel = o70.j(terms.placeholders(code, route.firstTeam, route.secondTeam), ", ",
                            value != null
                            ? "коэффициент ".concat(formatDecimalComma(value))
                            : "коэффициент недоступен");
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    // Rebuilt when onSelectBet's bits read changed (16384 in the 0xe000 slot) or
                    // the payload differs; DeferredAction variant 2 may carry a null payload.
                    boolean clickInvalid = ($dirty & 0xe000) == 16384 | $composer.changedInstance(payload);
                    Object onClick = $composer.rememberedValue();
                    if (clickInvalid || onClick == SlotTable.EMPTY) {
                        onClick = new DeferredAction(payload, onSelectBet, 2);
                        $composer.updateRememberedValue(onClick);
                    }
                    nb1.f(label, priceText, onClickLabel, highlighted, weight, false, 0L, (Function0) onClick, $composer, 0, 96);
                }
                $composer.endReplaceGroup();
                $composer.endNode();
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Variant 1 carries all five arguments and the caller's $changed.
            endRestartGroup.block = new RouteLambda3(route, bet, isOpen, now, onSelectBet, $changed, 1);
        }
    }
}
