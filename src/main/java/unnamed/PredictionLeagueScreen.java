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

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Declares only static members and no instance state, so it works purely as a namespace for these
 * functions.
 */
public abstract class PredictionLeagueScreen {

    /**
     * Built once at class load from 20.0F and shared by every use.
     */
    public static final Shape DefaultPadding = RoundedCornerShapeKt.RoundedCornerShape(20.0F);

    /**
     * Created once at class load from 20.0F and shared by every user of the class.
     */
    public static final Shape CORNER_SHAPE = RoundedCornerShapeKt.RoundedCornerShape(20.0F);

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

    /** A decimal number as the screens print it, with a comma: "1.85" gives "1,85". */
    public static final String formatDecimalComma(String value) {
        return value.replace('.', ',');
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
                                            Function1 onSelectBet,
                                            boolean isProcessing,
                                            Function1 onMoneyFieldChange,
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
            ContestInfo data = state.data;
            Member account = data.user;
            // The key array carries only account.id, so this flag holder is tied to the signed-in
            // account's id rather than to the whole state object.
            keys[0] = account.id;
            Object it = $composer.rememberedValue();
            EmptySlot empty = SlotTable.EMPTY;
            // The initializer is created once: the slot value is replaced only when it still holds
            // the SlotTable.EMPTY marker, so later runs reuse the same InitialValueFactory.
            if (it == empty) {
                it = new InitialValueFactory(6);
                $composer.updateRememberedValue(it);
            }
            MutableState isDataManager = (MutableState) RememberSaveableKt.rememberSaveable(keys, (Function0) it, $composer, 48);
            // Admins with the manager flag get the management screen instead of the regular content
            if ((Boolean) isDataManager.getValue() && account.role.equals("admin")) {
                $composer.startReplaceGroup(965575718);
                AuthRepository repository = viewModel.authRepository;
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
                stateInit = new InitialValueFactory(7);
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
            // BackHandler receives the current flag value and StateSetter variant 14 bound to the same
            // holder, so it can write back to the flag it was shown for.
            BackHandlerKt.BackHandler(shouldDisplay, (Function0) stopper, $composer, 0, 0);
            ChainableStep fillModifier = SizeKt.FILL_MAX_SIZE;
            PaddingValues contentPadding = new PaddingValues(12.0F, 12.0F, 12.0F, 12.0F);
            Arrangement arrangement = new Arrangement.SpacedAligned(8.0F, true, Arrangement.START_ALIGNMENT);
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
                LeagueListContent lambda = new LeagueListContent(isAdmin, onSelectBet, isProcessing, onMoneyFieldChange, updateBlock, account,
                        isDataProcessing, state, viewModel, isDataManager);
                $composer.updateRememberedValue(lambda);
                content = lambda;
            }
            LazyDslKt.LazyColumn(fillModifier, null, contentPadding, false, arrangement, null, null, false, null, (Function1) content, $composer, 24966, 490);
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
                stateInit = new InitialValueFactory(5);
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
            Lifecycle lifecycle = ((LifecycleOwner) $composer.consume(AndroidCompositionLocals.LocalLifecycleOwner)).getLifecycle();
            int stateBits = $dirty & 0xe;
            // contest wraps state via rememberUpdatedState, so the collector is compared against that wrapper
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
            // LaunchedEffect receives the collector with lifecycle as its key.
            EffectsKt.LaunchedEffect((Function2) collector, $composer, lifecycle);
            boolean actionInvalid = $composer.changed(isPerformingAction) | $composer.changedInstance(context);
            Object it4 = $composer.rememberedValue();
            if (actionInvalid || it4 == empty) {
                // runAction depends on the flag holder, errorMessage and context; the retry and
                // open callbacks both capture it, so they are rebuilt when it changes.
                it4 = new BranchedTask(errorMessage, isPerformingAction, context);
                $composer.updateRememberedValue(it4);
            }
            Function1 runAction = (Function1) it4;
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
                        null, null, null, onSurface, 0L, 0L, 0L, null, $composer, 1772592, 16020);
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
     * MatchContent's body, the signed-out login overlay: the current error text or the state's message,
 * when there is one;
     * with no login started, the button that starts one and opens its bot link (onFirst, SwitchTask
     * 19; its label "Войти через Telegram" is written here, the code gives none); with a login
     * started, "Проверить вход" (ActionLambda 4), which completes it through the view model
     * (DispatchedTask 10, authCompleteAction), the bot link again (onSecond, labelled as the login
     * dialog's confirm button) and "Отмена" (onThird, which drops the login). onRefresh is not used.
     */
    static void PlaceholderFor(ClientState state, String error, Function0 onFirst, Function0 onSecond, Function0 onThird,
            Function0 onRefresh, Composer $composer, int $changed) {
        // The screen's own error, else the state's message (a failed start or check), as the
        // signed-in screen shows it.
        String message = error != null ? error : state.message != null ? BetMessages.messageForCode(state.message) : null;
        if (message != null) {
            BetMessages.showLabel(message, true, null, $composer, 0, 4);
        }
        if (state.challenge == null) {
            ActionButton("Войти через Telegram", true, onFirst, $composer, 0, 0);
            return;
        }
        DeepLinkViewModel viewModel = (DeepLinkViewModel) $composer.consume(ViewModelLocals.deepLinkViewModel);
        Function0 check = new DispatchedTask(0, viewModel, DeepLinkViewModel.class, "completeLogin", "completeLogin()V", 0, 10);
        ButtonKt.TextButton(check, null, true, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1466662223, new ActionLambda(4), $composer), $composer, 805306368, 510);
        ButtonKt.TextButton(onSecond, null, true, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1466662224, new LambdaDialog.OpenLabel(), $composer), $composer, 805306368, 510);
        ButtonKt.TextButton(onThird, null, true, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1466662225, new ActionLambda(17), $composer), $composer, 805306368, 510);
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
            endRestartGroup.block = (Function2) (c, ignored) -> {
                Placeholder(data, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Builds a pager over the basketball bets picked from route.markets, together with a list of
     * market types kept in bet order. Two effects keyed on that list tie the pager to two
     * selection holders, and an empty pick shows a "winner" caption instead. route is compared
     * with f(), and now, a long, with e().
     */
    public static final void MarketsList(Ranked route, boolean isOpen, long now, Function1 onSelectBet, Composer $composer, final int $changed) {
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
            String matchId = route.id;
            // marketTypes is filled in the same order as bets, so index i of one matches index i
            // of the other; the page keys and both effects receive this list.
            ArrayList bets = BetMarketFilter.findBasketballBets(allMarkets);
            ArrayList marketTypes = new ArrayList<>(ListUtils.collectionSizeOrDefault(bets, 10));
            int size = bets.size();
            int index = 0;
            while (index < size) {
                Object item = bets.get(index);
                index++;
                marketTypes.add(((Bet) item).terms.marketType);
            }
            // The holder built from SwitchTask variant 16 is keyed on matchId (route.id) alone,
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
            PagerState pagerState = ComposeViewFactory.rememberPagerState(0, (Function0) it4, $composer, 0, 3);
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
            showLabel("Очки · С учётом овертайма", false, null, $composer, 54, 4);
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
            ChainableStep modifier = SemanticsKt.semantics(tagged, false, (Function1) it8);
            boolean typesChanged = $composer.changedInstance(marketTypes);
            Object it9 = $composer.rememberedValue();
            if (typesChanged || it9 == empty) {
                // Page keys come from marketTypes via SetLambda variant 6; since marketTypes
                // follows bet order, each key lines up with its bet.
                it9 = new SetLambda(6, marketTypes);
                $composer.updateRememberedValue(it9);
            }
            Function1 pageKey = (Function1) it9;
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
     * Lays out one bet's outcome codes as a column of rows, each code becoming an OutcomeButton with
     * a label, a price and an onClickLabel. Each code's Payload is found by a linear search of
     * bet.payloads, and only an open, enabled, active payload before its deadline shows a price.
     */
    public static final void OutcomeColumn(Ranked route, Bet bet, boolean isOpen, long now, Function1 onSelectBet, Composer $composer, final int $changed) {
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
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, Arrangement.START_ALIGNMENT), Alignment.START, $composer, 6);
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
                // Guards an empty items list: chunkSize never drops to 0, so chunked always gets at
                // least 1.
                if (chunkSize < 1) {
                    chunkSize = 1;
                }
            }
            List rows = CollectionsKt.chunked(items, chunkSize);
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
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, Arrangement.START_ALIGNMENT), Alignment.TOP, $composer, 6);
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
                    Iterator iterator = bet.selections.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!((Payload) found).outcome.equals(code));
                    Payload payload = (Payload) found;
                    // All five must hold: route open at now, bet enabled, payload found, now
                    // strictly before the deadline, and payload active. With deadline 1000 and now
                    // 1000 the outcome is disabled. The && order reads payload fields only after
                    // the null check.
                    boolean isEnabled = route.isOpenAt(now) && bet.available && payload != null && (now < payload.expiresAt && payload.isFreshAt(now));
                    String value;
                    // The coefficient is shown only for enabled outcomes, so a known but closed
                    // payload still renders as "—".
                    if (payload != null) {
                        value = payload.odds;
                        if (!isEnabled) {
                            value = null;
                        }
                    } else {
                        value = null;
                    }
                    // highlighted also needs the isOpen argument, which is separate from the
                    // route.isOpenAt(now) check above.
                    boolean highlighted = isOpen && isEnabled;
                    String label = terms.getOutcomeLabel(code);
                    String priceText = value != null ? formatDecimalComma(value) : "—";
                    // The label joins the placeholders for both teams, ", " and a coefficient
                    // phrase that either names the formatted value or says it is unavailable; the
                    // result becomes OutcomeButton's description.
                    String onClickLabel = terms.buildLabel(code, route.homeTeam, route.awayTeam) + ", " + (value != null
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
                    OutcomeButton(label, priceText, onClickLabel, highlighted, weight, false, 0L, (Function0) onClick, $composer, 0, 96);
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

    /*
     * Renders the match list of a prediction league with static composable functions that all follow
     * one protocol: open a restart group under a fixed key, fold each argument's change state into a
     * dirty bitmask, run the body only when shouldExecute allows it and otherwise skip to the group
     * end, then attach an update block that can rerun the call with the same arguments.
     * showMatchesList is the main path. It filters and sorts routes by timestamp, remembers callbacks
     * bound to DeepLinkViewModel and feeds a lazy column whose content is rebuilt only when an input
     * changes. The other functions draw a sport header, labels, outcome labels, a row of outcome
     * buttons, a divider and a container that records impressions.
     */

    /**
     * Выводит логотип и название; для тенниса используется отдельное представление.
     * @param matchName   выводимое название
     * @param modifier    модификатор колонки
     * @param primaryItem вид спорта
     */
    public static final void showSportHeader(String matchName,
                                             ChainableStep modifier,
                                             String teams,
                                             String primaryItem,
                                             String source,
                                             Composer composer,
                                             int changed) {
        composer.startRestartGroup(2090275741);
        // Биты изменений параметров, по которым рекомпозицию можно пропустить.
        int dirty;
        // Only this branch assigns dirty from scratch and every later slot is OR-ed in, so it must
        // stay first.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(matchName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(teams) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(primaryItem) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(source) ? 16384 : 8192;
        }
        // The mask 0x2493 keeps bit 0 plus the low bit of each of the five slots. It equals 9362
        // (2+16+128+1024+8192) only when every argument reported unchanged and bit 0 is clear, so
        // one changed argument is enough to make the second flag true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Alignment alignment = Alignment.CENTER_HORIZONTALLY;
            // Children are stacked vertically with 4.0F spacing; the measure policy built from
            // this and the header alignment is set on the node below.
            Arrangement arrangement = new Arrangement.SpacedAligned(4.0F, true, Arrangement.START_ALIGNMENT);
            // Shifting right by 3 moves the teams bits from 0x380 down to 0x70 and the source bits
            // from 0xe000 down to 0x1c00, the slots that teams and source take as second and
            // fourth arguments of labelWithIcon.
            int shifted = dirty >> 3;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ChainableStep materialized = ComposedModifier.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // Creates a layout node while the composer is inserting and reuses the existing one
            // otherwise. The setters that follow must run after this and before any child, and the
            // closing endNode() ends this node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(ComposeUiNode.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(ComposeUiNode.SET_KEY_HASH, composer, keyHashValue);
            Updater.finish(composer);
            Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
            // Tennis gets a 48.0F title. Every other value, a null primaryItem included, goes
            // through labelWithIcon at 36.0F with teams and source, and each branch has its own
            // replace-group key so switching sport swaps the content.
            if (ObjectUtils.areEqual(primaryItem, "tennis")) {
                composer.startReplaceGroup(-1775730132);
                // Keeps only matchName's bits and adds 0x180 to mark the constant 48.0F in the
                // third slot.
                MathUtils.showTeamLogo(matchName, null, 48.0F, null, composer, dirty & 0xe | 0x180, 0);
            } else {
                composer.startReplaceGroup(-1775729129);
                // Example: with teams changed (256) and source unchanged (8192), shifted & 0x70
                // gives 32 and shifted & 0x1c00 gives 1024, so labelWithIcon sees teams as changed
                // and source as unchanged; 0x180 marks the constant 36.0F in slot three.
                MathUtils.showTeamLogo(matchName, teams, 36.0F, source, composer, dirty & 0xe | 0x180 | shifted & 0x70 | shifted & 0x1c00, 0);
            }
            composer.endReplaceGroup();
            // The caption repeats the name; for tennis it first goes through
            // TennisTourUtils.joinCommaNames, for any other sport matchName is shown as it is.
            String label = ObjectUtils.areEqual(primaryItem, "tennis") ? TennisTourUtils.joinCommaNames(matchName) : matchName;
            long color = ContentColors.getTextSecondary(composer);
            FontFamily fontFamily = ContentColors.fontFamily;
            FontWeight weight = FontWeight.NORMAL;
            // Drawn at 14 sp with normal weight, in the secondary text color read from the composer.
            TextKt.Text(label, null, color, TextUnitKt.sp(14), weight, fontFamily, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0, 260906);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Any returned scope gets an update block that holds all five arguments and the caller's
        // original changed value rather than dirty, so a rerun recomputes every slot.
        RecomposeScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new SportHeaderUpdate(matchName, modifier, teams, primaryItem, source, changed, 3);
        }
    }

    public static final void showMatchesList(ClientState state, DeepLinkViewModel actions, boolean isEnabled, long timestamp, Function0 combinePressed, Function0 configSource, Function0 configSource2, Function0 configSource3, Composer composer, int changed) {
        // Each getClass call throws NullPointerException for a null state, actions or callback
        // before any group is opened.
        state.getClass();
        Set loadingSections = state.loadingSections;
        actions.getClass();
        combinePressed.getClass();
        configSource.getClass();
        configSource2.getClass();
        configSource3.getClass();
        composer.startRestartGroup(1266501083);
        // Eight three-bit slots from bit 1: state 2/4, actions 16/32, isEnabled 128/256, timestamp
        // 1024/2048, combinePressed 8192/16384, configSource 65536/131072, configSource2
        // 524288/1048576 and configSource3 4194304/8388608. Unlike showSportHeader, every slot is
        // queried whatever changed already holds.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(actions) ? 32 : 16) | (composer.changed(isEnabled) ? 256 : 128) | (composer.changed(timestamp) ? 2048 : 1024)
                | (composer.changedInstance(combinePressed) ? 16384 : 8192) | (composer.changedInstance(configSource) ? 131072 : 65536) | (composer.changedInstance(configSource2) ? 1048576 : 524288)
                | (composer.changedInstance(configSource3) ? 8388608 : 4194304);
        // 4793490 is the sum of the eight unchanged markers, so the body is skipped only when all
        // eight arguments are unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            ContestInfo data = state.data;
            // data is read at once, so a null state.data throws here before any effect is set up.
            data.getClass();
            ServerMarketTerms currentTicket = data.currentTicket;
            String ticketName = currentTicket != null ? currentTicket.name : null;
            boolean ticketChanged = composer.changedInstance(currentTicket);
            Object ticketEffect = composer.rememberedValue();
            EmptySlot empty = SlotTable.EMPTY;
            // The ChallengeCallback effect is rebuilt only when the currentTicket instance changes
            // or nothing has been remembered yet; runEffect is keyed by the ticket name, which is
            // null when there is no ticket.
            if (ticketChanged || ticketEffect == empty) {
                ticketEffect = new ChallengeCallback(currentTicket, null, 6);
                composer.updateRememberedValue(ticketEffect);
            }
            EffectsKt.LaunchedEffect((Function2) ticketEffect, composer, ticketName);
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            FocusTarget target = (FocusTarget) composer.consume(FocusTargets.local);
            String targetId = target != null ? target.id : null;
            // The target from FocusTargets.local, the current ticket and listState together key
            // this effect, and the single | runs all three composer queries on every pass.
            boolean targetChanged = composer.changedInstance(target) | composer.changedInstance(currentTicket) | composer.changed(listState);
            Object targetEffect = composer.rememberedValue();
            if (targetChanged || targetEffect == empty) {
                targetEffect = new MatchesContentCache(target, currentTicket, listState, null, 9);
                composer.updateRememberedValue(targetEffect);
            }
            EffectsKt.LaunchedEffect((Function2) targetEffect, composer, targetId);
            String query = state.query;
            // loading is true only while "matches" is in loadingSections; loadMoreOnScroll also
            // gets the current query and the remembered moreMatches reference.
            boolean loading = loadingSections.contains("matches");
            int actionsBits = dirty & 0x70;
            // actionsBits equal to 32 means the caller already reported actions as changed;
            // otherwise the composer is asked, and the bound reference is rebuilt only when either
            // check says so.
            int actionsChanged = actionsBits != 32 && !composer.changedInstance(actions) ? 0 : 1;
            Object moreCallback = composer.rememberedValue();
            if (actionsChanged != 0 || moreCallback == empty) {
                moreCallback = new ActionReference(0, actions, DeepLinkViewModel.class, "moreMatches", "moreMatches()V", 0, 13);
                composer.updateRememberedValue(moreCallback);
            }
            MatchListParts.loadMoreOnScroll(listState, query, loading, (Function0) (FunctionReferenceImpl) moreCallback, composer, 0);
            Iterable routes = data.matches;
            ArrayList visible = new ArrayList<>();
            // Keeps only the routes still open at timestamp (Ranked.isOpenAt), collected
            // in a new list, so data.routes itself is never modified.
            for (Object route : routes) {
                if (((Ranked) route).isOpenAt(timestamp)) {
                    visible.add(route);
                }
            }
            // The ordering is built from timestamp through TimeDistance, TimeDistanceComparator and
            // SwitchComparator, so the same routes can sort differently as timestamp moves.
            TimeDistance byTime = new TimeDistance(0, timestamp);
            TimeDistanceComparator ordering = new TimeDistanceComparator(byTime, timestamp, 0);
            List sorted = ListOps.sortedWith(visible, new SwitchComparator(5, ordering));
            // The empty-state block is composed on every pass, even when rows exist; it gets
            // isEmpty, the query, the loading flag and the error stored under "matches" in
            // state.sectionErrors.
            boolean isEmpty = sorted.isEmpty();
            String emptyQuery = state.query;
            boolean emptyLoading = loadingSections.contains("matches");
            String error = (String) state.sectionErrors.get("matches");
            int retryChanged = actionsBits != 32 && !composer.changedInstance(actions) ? 0 : 1;
            Object retryCallback = composer.rememberedValue();
            // A separately remembered reference to the same moreMatches method serves as the retry
            // action, rebuilt under the same condition as the load-more one.
            if (retryChanged != 0 || retryCallback == empty) {
                ActionReference reference = new ActionReference(0, actions, DeepLinkViewModel.class, "moreMatches", "moreMatches()V", 0, 14);
                composer.updateRememberedValue(reference);
                retryCallback = reference;
            }
            MatchListParts.emptyState(isEmpty, emptyQuery, emptyLoading, error, (Function0) (FunctionReferenceImpl) retryCallback, composer, 0);
            ChainableStep fillSize = SizeKt.FILL_MAX_SIZE;
            PaddingValues contentPadding = PaddingKt.PaddingValues(0.0F, 8.0F, 1);
            Arrangement arrangement = new Arrangement.SpacedAligned(8.0F, true, Arrangement.START_ALIGNMENT);
            // The content is rebuilt when any slot holds its changed marker (4, 32, 256, 2048,
            // 16384, 131072, 1048576, 8388608) or when the ticket, data or sorted instance
            // differs. The state and actions slots fall back to changedInstance only when their
            // bits do not already say changed.
            boolean contentChanged = composer.changedInstance(currentTicket) | composer.changedInstance(data) | ((dirty & 0xe) == 4 || composer.changedInstance(state)) | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048
                    | (0x1c00000 & dirty) == 8388608 | (0x70000 & dirty) == 131072 | (0xe000 & dirty) == 16384
                    | (actionsBits == 32 || composer.changedInstance(actions)) | (dirty & 0x380000) == 1048576 | composer.changedInstance(sorted);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                // The content object captures the values it draws, so a stale remembered instance
                // would show old routes; that is why sorted is part of the check above.
                MatchesListContent listContent = new MatchesListContent(currentTicket, sorted, state, data, isEnabled, timestamp, configSource3, configSource, combinePressed, actions, configSource2);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            // The day's contest shown records contest_view once per contest (CoroutineAction 6).
            ContestDetails viewed = data != null ? data.tournament : null;
            EffectsKt.LaunchedEffect(new CoroutineAction(viewed, null, 6), composer, viewed != null ? viewed.id : null);
            // The column fills the available size and shares listState with the scroll and focus
            // effects above; padding comes from 0.0F and 8.0F, with 8.0F spacing between items.
            LazyDslKt.LazyColumn(fillSize, listState, contentPadding, false, arrangement, null, null, false, null, (Function1) content, composer, 24966, 488);
        } else {
            composer.skipToGroupEnd();
        }
        // The update block keeps the raw changed value, so a rerun starts from the caller's bits.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MatchesUpdate(state, actions, isEnabled, timestamp, combinePressed, configSource, configSource2, configSource3, changed);
        }
    }

    /**
     * An outcome's price button: the label over the price, with description as its content
     * description; onClick runs when it is tapped while enabled. Bits 32 and 64 of defaults leave
     * out selected (false) and color (Unspecified, the button's own colours); neither changes the
     * plain button.
     */
    public static final void OutcomeButton(String label, String price, String description, boolean enabled, ChainableStep modifier,
                                           boolean selected, long color, Function0 onClick, Composer composer, int changed, int defaults) {
        ChainableStep described = SemanticsKt.semantics(modifier, false, (Function1<SemanticsPropertyReceiver, Unit>) receiver -> {
            SemanticsKt.setContentDescription(receiver, description);
            return Unit.INSTANCE;
        });
        Function3<Object, Composer, Integer, Unit> content = (scope, inner, innerChanged) -> {
            TextKt.Text(label, null, 0L, TextUnitKt.sp(13), null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 262138);
            TextKt.Text(price, null, 0L, 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 262126);
            return Unit.INSTANCE;
        };
        ButtonKt.Button(onClick, described, enabled, null, null, null, content, composer, 0, 504);
    }

    /**
     * Выводит подпись; при ошибке — цветом ошибки.
     * @param text     текст подписи
     * @param error    признак ошибки
     * @param modifier модификатор текста
     */
    /**
     * A match card's score row (ComposeLambdaDispatcher case 4): the home team's logo and name, the
     * score "home:away", the away team's logo and name, then the score note. Logos are drawn by
     * MathUtils.showTeamLogo at 32 dp (the team's initials without a logo).
     */
    public static final void scoreboard(String homeName, String awayName, String homeScore, String awayScore, String note, String sport, String homeLogo, String awayLogo, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1376497792);
        MathUtils.showTeamLogo(homeName, homeLogo, 32.0F, null, composer, 0, 0);
        TextKt.Text(homeName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        String score = (homeScore == null ? "—" : homeScore) + ":" + (awayScore == null ? "—" : awayScore);
        TextKt.Text(score, null, 0L, TextUnitKt.sp(20), FontWeight.SEMI_BOLD, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261934);
        MathUtils.showTeamLogo(awayName, awayLogo, 32.0F, null, composer, 0, 0);
        TextKt.Text(awayName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        TextKt.Text(note, null, ContentColors.getTextSecondary(composer), TextUnitKt.sp(12), null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
        composer.endReplaceGroup();
    }

    public static final void showLabel(String text, boolean error, ChainableStep modifier, Composer composer, int changed, int defaults) {
        // Only text is checked for null up front; a null text throws before the group opens.
        text.getClass();
        composer.startRestartGroup(-592574241);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means error was left out and bit 4 means modifier was left out. A
        // left-out slot is filled with 0x30 or 0x180 without asking the composer, and the skip
        // check then treats it as unchanged.
        int errorDefault = defaults & 2;
        if (errorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(error) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        ChainableStep resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // 146 is 2+16+128, the unchanged markers of text, error and modifier.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Defaults are applied only inside the running branch: a left-out error becomes false
            // and a left-out modifier becomes NoBrush.INSTANCE, whatever value was passed.
            if (errorDefault != 0) {
                error = false;
            }
            if (modifierDefault != 0) {
                resolvedModifier = NoBrush.INSTANCE;
            }
            long color;
            if (error) {
                composer.startReplaceGroup(1766808780);
                color = ContentColors.getNegative(composer);
            } else {
                composer.startReplaceGroup(1766809386);
                color = ContentColors.getTextSecondary(composer);
            }
            composer.endReplaceGroup();
            FontFamily fontFamily = ContentColors.fontFamily;
            // dirty & 0xe passes the text bits through, and dirty >> 3 & 0x70 moves the modifier
            // bits from 0x380 into Text's second slot; the text is drawn at 13 sp with a second
            // size of 19 sp.
            TextKt.Text(text, resolvedModifier, color, TextUnitKt.sp(13), null, fontFamily, 0L, null, TextUnitKt.sp(19), 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x6000 | dirty >> 3 & 0x70, 48, 259944);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On a skipped pass resolvedModifier is still the passed modifier; because defaults is
            // replayed as well, a left-out modifier is resolved again on rerun.
            scope.block = new ComposableWrapper(text, error, resolvedModifier, changed, defaults, 1);
        }
    }

    /** A section title in the given colour: a bet card's status, the bank's correction heading. */
    /**
     * The promotion banner over the home list (BonusBankLambda's second variant): the contest
     * promotion pager with the day's starting bank and the month's rating as its second page's
     * action. The code gives no streak, day, score, badge or reason for it, and no action for the
     * daily dialog (guess: none).
     */
    public static final void PromoBanner(BalanceInfo bank, Composer composer, int changed) {
        CancellationChecker.renderContestPromo(bank.startingBalance, 0, "", false, null, null, null, bank.monthlyRating,
                (Function0) () -> Unit.INSTANCE, composer, 0);
    }

    public static final void SectionTitle(String text, long color, Composer composer, int changed, int defaults) {
        TextKt.Text(text, null, color, TextUnitKt.sp(13), FontWeight.SEMI_BOLD, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer,
                changed & 0xe, 0, 261930);
    }

    /**
     * Отображает значения с подписями исходов (П1, Х, П2); выводится только для двух или трёх значений.
     * @param displayName   список значений
     */
    public static final void showPlayerNames(List displayName, Composer composer, int changed) {
        composer.startRestartGroup(55773398);
        // Only the list slot is queried, with the caller's bits OR-ed in; mask 3 against 2 skips
        // the body when the list is unchanged and bit 0 is clear.
        int dirty = (composer.changed(displayName) ? 4 : 2) | changed;
        RecomposeScope scope;
        ListUpdate update;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int size = displayName.size();
            // A list of fewer than two or more than three values draws nothing: the restart group
            // is closed here with its own update block and the method returns before the normal
            // closing code.
            if (2 > size || size >= 4) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    update = new ListUpdate(displayName, changed, 1);
                    scope.block = update;
                    return;
                }
                return;
            }
            // Two values take the two outer labels and three values add the middle one; after the
            // size check, labels.get(index) cannot run past the label list.
            List labels = displayName.size() == 2 ? ListUtils.listOf(new String[] { "\u041f1", "\u041f2" })
                    : ListUtils.listOf(new String[] { "\u041f1", "\u0425", "\u041f2" });
            // Example: ["1.80", "2.10"] becomes two pairs, the first label with "1.80" and the
            // second label with "2.10"; each element is cast to String, so any other element type
            // throws ClassCastException.
            ArrayList pairs = new ArrayList<>(ListUtils.collectionSizeOrDefault(displayName, 10));
            Iterator iterator = displayName.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after int overflow; throw null still ends the branch,
                // because throwing null raises NullPointerException.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                String value = (String) next;
                Object label = labels.get(index);
                pairs.add(new Pair(label, value));
                index = nextIndex;
            }
            // Receives the finished label and value pairs in list order.
            SnapshotNormalizer.normalizeList(pairs, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        update = new ListUpdate(displayName, changed, 2);
        scope.block = update;
    }

    /**
     * Отображает секцию матчей, передавая переходы «screen» и «more» в обработчики действий.
     * @param state   состояние списка
     * @param actions обработчик действий пользователя
     */
    public static final void showMatchesSection(ClientState state, DeepLinkViewModel actions, Composer composer, int changed) {
        composer.startRestartGroup(-114978928);
        // state and actions are both compared by instance; mask 0x13 against 18 skips the body
        // only when both are unchanged.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(actions) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int actionsBits = dirty & 0x70;
            // Both bound references are rebuilt together whenever actions changes, so screen and
            // more always call the same DeepLinkViewModel instance.
            int screenChanged = actionsBits != 32 && !composer.changedInstance(actions) ? 0 : 1;
            Object screenCallback = composer.rememberedValue();
            EmptySlot empty = SlotTable.EMPTY;
            if (screenChanged != 0 || screenCallback == empty) {
                CallbackReference reference = new CallbackReference(1, actions, DeepLinkViewModel.class, "screen", "screen(Ljava/lang/String;)V", 0, 9);
                composer.updateRememberedValue(reference);
                screenCallback = reference;
            }
            Function1 onScreen = (Function1) (FunctionReferenceImpl) screenCallback;
            int moreChanged = actionsBits != 32 && !composer.changedInstance(actions) ? 0 : 1;
            Object moreCallback = composer.rememberedValue();
            if (moreChanged != 0 || moreCallback == empty) {
                moreCallback = new CallbackReference(1, actions, DeepLinkViewModel.class, "more", "more(Ljava/lang/String;)V", 0, 10);
                composer.updateRememberedValue(moreCallback);
            }
            // Only the state bits of dirty are forwarded; the two callbacks are remembered objects
            // that keep their identity while actions is unchanged.
            ShowMyBetsList(state, onScreen, (Function1) (FunctionReferenceImpl) moreCallback, composer, dirty & 0xe | 8);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaPageState(state, actions, changed, 1);
        }
    }

    public static final void trackMatchImpression(MatchCard matchInfo, long timestamp, boolean isEnabled, List items, String label, Composer composer, int changed) {
        matchInfo.getClass();
        composer.startRestartGroup(1115096725);
        // Only matchInfo (slot one) and items (slot four, 1024/2048) are compared. 0x403 equals
        // 1026 only when both are unchanged, so timestamp, isEnabled or label changing on its own
        // does not redraw the card.
        int dirty = changed | (composer.changed(matchInfo) ? 4 : 2) | (composer.changed(items) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x403) != 1026)) {
            // The impression is keyed by matchInfo.id under "match_impression", with a fixed
            // mode of "live" and the match's sport. The card body is a remembered lambda that
            // holds matchInfo and items, passed to showContainer with defaults 0 so that the
            // tracking modifier is used.
            String eventId = matchInfo.id;
            Pair[] params = new Pair[2];
            params[0] = new Pair("mode", "live");
            String sport = matchInfo.sport;
            params[1] = new Pair("sport", sport);
            Map map = MapFactory.mapOf(params);
            showContainer(SportsFeedUtils.evaluateWithContext(NoBrush.INSTANCE, eventId, "match_impression", map, null, false, 24), ComposableLambdaKt.rememberComposableLambda(284600827, new ComposeLambdaDispatcher(4, matchInfo, items), composer), composer,
                    48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TrackUpdate(matchInfo, timestamp, isEnabled, items, label, changed);
        }
    }

    public static final void showDivider(int changed, Composer composer) {
        composer.startRestartGroup(-1382803471);
        // With no arguments, changed alone drives the decision; the second flag is simply whether
        // the caller passed any bit.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            long color = ColorKt.Color(4281628871L);
            // The surface background is the same color at 0.12 alpha, while the full-strength
            // color goes to ColorBrushContent; the shape is rounded by 6.0F.
            long background = ColorKt.copy(0.12F, color);
            SurfaceKt.Surface(null, RoundedCornerShapeKt.RoundedCornerShape(6.0F), background, 0L, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(325351116, new ColorBrushContent(2, color), composer), composer, 12583296, 121);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SurfaceUpdate(changed, 0);
        }
    }

    public static final void showOutcomeRow(Ranked quote, ArrayList exposureRule, boolean isEnabled, long timestamp, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(524997358);
        // Five slots: quote 2/4, exposureRule 16/32, isEnabled 128/256, timestamp 1024/2048 and
        // onSelect 8192/16384; the 9362 check works as in showSportHeader.
        int dirty = changed | (composer.changed(quote) ? 4 : 2) | (composer.changed(exposureRule) ? 32 : 16) | (composer.changed(isEnabled) ? 256 : 128) | (composer.changed(timestamp) ? 2048 : 1024)
                | (composer.changedInstance(onSelect) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ChainableStep fillWidth = SizeKt.FILL_MAX_WIDTH;
            // A full-width row with 8.0F spacing; each button later gets a LayoutWeightElement of 1.0F,
            // so n outcomes share the width in n equal parts.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, Arrangement.START_ALIGNMENT), Alignment.TOP, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ChainableStep materialized = ComposedModifier.materialize(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(ComposeUiNode.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(ComposeUiNode.SET_KEY_HASH, composer, keyHashValue);
            Updater.finish(composer);
            Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(1855266245);
            // An indexed loop inside one replace group. Each iteration takes its own remembered
            // slot in order, and every element is cast to Payload, so any other type throws
            // ClassCastException.
            int size = exposureRule.size();
            int index = 0;
            while (index < size) {
                Object item = exposureRule.get(index);
                index++;
                Payload outcome = (Payload) item;
                // Коэффициент доступен, пока маршрут открыт и срок исхода не истёк.
                int available;
                // The conditions run left to right and stop at the first false. The deadline test
                // is strict: with timestamp 100 and deadline 100 the outcome is unavailable.
                if (quote.isOpenAt(timestamp) && timestamp < outcome.expiresAt && outcome.isFreshAt(timestamp)) {
                    available = 1;
                } else {
                    available = 0;
                }
                boolean enabled;
                // enabled needs both the caller's isEnabled and availability, while the shown
                // value and description depend on availability alone, so a disabled row still
                // shows real coefficients.
                if (isEnabled && available != 0) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                ServerMarketTerms market = outcome.terms;
                String coefficient = outcome.odds;
                String code = outcome.outcome;
                String title = market.getOutcomeLabel(code);
                // An unavailable outcome shows a dash instead of its coefficient and a fixed
                // phrase in its description; formatCoefficient is called only for available
                // outcomes.
                String value = available != 0 ? formatDecimalComma(coefficient) : "\u2014";
                String description = market.buildLabel(code, quote.homeTeam, quote.awayTeam) + ", " + (
                        available != 0 ? "\u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 ".concat(formatDecimalComma(coefficient))
                        : "\u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d");
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                // The click handler is rebuilt when onSelect is reported changed (16384 in slot
                // five) or the outcome instance differs; otherwise the remembered DeferredAction
                // holding both is reused.
                boolean clickChanged = (0xe000 & dirty) == 16384 | composer.changedInstance(outcome);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == SlotTable.EMPTY) {
                    onClick = new DeferredAction(onSelect, outcome);
                    composer.updateRememberedValue(onClick);
                }
                OutcomeButton(title, value, description, enabled, weight, false, 0L, (Function0) onClick, composer, 0, 96);
            }
            // The loop's replace group is closed first and the row node second; reversing them
            // would misnest the groups.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TrackUpdate(quote, exposureRule, isEnabled, timestamp, onSelect, changed);
        }
    }

    public static final void showContainer(ChainableStep modifier, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-238373085);
        // Bit 1 of defaults means modifier was left out; its slot becomes 6 without asking the
        // composer, and NoBrush.INSTANCE is substituted inside the body.
        int modifierDefault = defaults & 1;
        int dirty;
        ChainableStep resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        // content is never queried here, so its slot bits come only from the caller; 18 is 2+16.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ChainableStep base = NoBrush.INSTANCE;
            if (modifierDefault != 0) {
                resolvedModifier = base;
            }
            // A Boolean read from MatchListScreenKt.logoCache picks the layout; unboxing throws
            // NullPointerException if the local yields null.
            if ((Boolean) composer.consume(MatchListScreenKt.logoCache)) {
                composer.startReplaceGroup(-1443263551);
                // The full-width column is made clickable through Clickables.matchesClickable with
                // a ValueMapper 21 semantics block (title "Матч списком") remembered with no keys, so it is created once and reused
                // afterwards.
                ChainableStep filled = resolvedModifier.then(SizeKt.FILL_MAX_WIDTH);
                Object semanticsBlock = composer.rememberedValue();
                if (semanticsBlock == SlotTable.EMPTY) {
                    semanticsBlock = new ValueMapper(21);
                    composer.updateRememberedValue(semanticsBlock);
                }
                ChainableStep matchesClickable = SemanticsKt.semantics(filled, false, (Function1) semanticsBlock);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, Arrangement.START_ALIGNMENT), Alignment.START, composer, 6);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                ChainableStep materialized = ComposedModifier.materialize(composer, matchesClickable);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, measurePolicy);
                Updater.set(ComposeUiNode.SET_LOCALS, composer, localMap);
                Integer keyHashValue = keyHash;
                Updater.set(ComposeUiNode.SET_KEY_HASH, composer, keyHashValue);
                Updater.finish(composer);
                Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
                Integer contentFlags = 54;
                // content runs inside the column node with flags 54 and is followed by a divider
                // in the low overlay color with 4.0F of padding from the base modifier.
                content.invoke(ContentScope.INSTANCE, composer, contentFlags);
                long onBackground = ContentColors.getOverlayLow(composer);
                DividerKt.HorizontalDivider(PaddingKt.padding(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0.0F, onBackground, composer, 6, 2);
                // The column node is closed before the replace group, the reverse of the order
                // they were opened in.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1443255443);
                // The other branch passes the modifier and content slots (dirty & 0x7e) unchanged
                // to ColumnLayout, with no divider and no click handling.
                ColumnLayout(resolvedModifier, content, composer, dirty & 0x7e, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block stores resolvedModifier together with the caller's changed and
            // defaults values for a rerun.
            scope.block = new ShowContainerUpdate(resolvedModifier, content, changed, defaults);
        }
    }

    /*
     * Renders the markets area of a match card and a score row for two teams. showMatchMarkets sends
     * basketball matches to MarketsList. For other sports it filters the bets, picks the markets and
     * builds a pager. The pager has one overview page, plus one page per market when the match has
     * several columns. It opens on the market stored for the match and hands each page to
     * MarketsSectionRenderer. showScoreRow picks one of two layouts from a boolean composition local:
     * stacked team rows beside the score, or one row with home header, score and away header. Both
     * methods build per-argument change bits and cache derived values in composer slots keyed on those
     * inputs. Both end by attaching a restart block that carries their original arguments.
     */

    /**
     * A contest's match card (SlotContentRenderer): MatchAdmissionContent in a card, the match's
     * header, teams, markets (open while isOpen; a picked outcome goes to onSelect together with the
     * match, select(match, quote)), its open button and admission time. The view model is the
     * provided one; the opened flag is the card's own. Its open button ("Все исходы") sets the flag and
     * asks for the match's route, whose markets the route handler loads; while opened, the card is the
     * match screen (BetSelectionAction variant 0: the match, each of its markets, a retry after a
     * failed load, and "Закрыть", which clears the flag).
     */
    public static final void MatchCard(Ranked match, boolean isOpen, long now, Function2 onSelect, Composer composer, int changed) {
        Object opened = composer.rememberedValue();
        if (opened == SlotTable.EMPTY) {
            opened = SnapshotState.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(opened);
        }
        MutableState openedState = (MutableState) opened;
        DeepLinkViewModel model = (DeepLinkViewModel) composer.consume(ViewModelLocals.deepLinkViewModel);
        // While the card is shown, its match and markets count as on screen, which the sync names
        // (AuthRepository's visible_ids and market_ids); a card that leaves takes its counts back.
        List<String> marketIds = new ArrayList<>();
        for (Bet market : match.markets) {
            marketIds.add(market.id);
        }
        EffectsKt.DisposableEffect(match.id, marketIds, scope -> {
            countShown(model, match.id, marketIds, true);
            return ((DisposableEffectScope) scope).onDispose(() -> {
                countShown(model, match.id, marketIds, false);
                return Unit.INSTANCE;
            });
        }, composer);
        if ((Boolean) openedState.getValue()) {
            composer.startReplaceGroup(-1591997221);
            Function0 close = () -> {
                openedState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            ClientState state = model != null ? (ClientState) model.authRepository.getStateHolder().state.getValue() : null;
            // Opening the match's outcomes records all_outcomes_open (CoroutineAction 4).
            EffectsKt.LaunchedEffect(new CoroutineAction(match, null, 4), composer, match.id);
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null,
                    new BetSelectionAction(now, state, close, new BranchedTask(14, onSelect, match), model, match,
                            BetMarketFilter.filterOutcomesByMarket(match.markets), isOpen), composer, 0, 510);
        } else {
            composer.startReplaceGroup(-1591997222);
            ColumnLayout(null, ComposableLambdaKt.rememberComposableLambda(-1591997220,
                    new MatchAdmissionContent(match, now, true, isOpen, onSelect, openedState, model), composer), composer, 48, 1);
        }
        composer.endReplaceGroup();
    }

    private static void countShown(DeepLinkViewModel model, String matchId, List<String> marketIds, boolean active) {
        if (model == null) {
            return;
        }
        model.authRepository.adjustMatchCount(matchId, active);
        for (String marketId : marketIds) {
            model.authRepository.adjustEventCount(marketId, active);
        }
    }

    public static final void showMatchMarkets(Ranked ranked, boolean showDivider, long timestamp, Function1 tracker, Composer composer, int changed) {
        composer.startRestartGroup(-1591997219);
        // Each argument adds one of two bit values (4 or 2 for ranked, 32 or 16 for showDivider,
        // and so on) on top of the caller's bits in changed, depending on what the composer
        // reports for it; the restart blocks keep the raw changed, not dirty.
        int dirty = changed | (composer.changed(ranked) ? 4 : 2) | (composer.changed(showDivider) ? 32 : 16)
                | (composer.changed(timestamp) ? 256 : 128) | (composer.changedInstance(tracker) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // flag stays boxed for the effect keys and is also unboxed into booleanValue for the
            // effect objects and change checks.
            Boolean flag = (Boolean) composer.consume(SortSettings.LocalShouldSort);
            boolean booleanValue = flag;
            String sport = ranked.sport;
            List bets = ranked.markets;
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
            DeepLinkViewModel deepLinkViewModel = (DeepLinkViewModel) composer.consume(ViewModelLocals.deepLinkViewModel);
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
            // MarketsSectionRenderer.
            if (deepLinkViewModel != null) {
                contestHolder = deepLinkViewModel.authRepository.getStateHolder();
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
                    if (Intrinsics.areEqual(((Bet) iterator.next()).terms.marketType, "correct_score")) {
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
                if (deepLinkViewModel != null && (authRepository = deepLinkViewModel.authRepository) != null) {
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
            PagerState pagerState = ComposeViewFactory.rememberPagerState(clampedPage, (Function0) rememberedValue4, composer, 0, 2);
            Integer currentPage = pagerState.getCurrentPage();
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
            String selectedMarket = (String) CollectionsKt.getOrNull(markets, pagerState.getCurrentPage() - 1);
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
            Object[] keys = {deepLinkViewModel, matchId, pagerState.getCurrentPage(), bet == null, flag};
            boolean changedSelection = composer.changed(booleanValue) | composer.changed(pagerState) | composer.changedInstance(bet)
                    | composer.changedInstance(deepLinkViewModel) | rankedDirty == 4;
            Object rememberedValue6 = composer.rememberedValue();
            if (changedSelection || rememberedValue6 == empty) {
                rememberedValue6 = new ImageLoader(booleanValue, pagerState, bet, deepLinkViewModel, ranked, null);
                composer.updateRememberedValue(rememberedValue6);
            }
            EffectsKt.LaunchedEffect(keys, (Function2) rememberedValue6, composer);
            // Scrolling is allowed only when pagerState.getPageCount() is above one.
            boolean userScrollEnabled = pagerState.getPageCount() > 1;
            Alignment alignment = Alignment.TOP;
            // The same tag, for example "match-markets-m42" for id "m42", is used for both the
            // base modifier and rememberModifier.
            ChainableStep rememberModifier = TagModifiers.tagged(TestTagKt.testTag(SizeKt.FILL_MAX_WIDTH, "match-markets-".concat(matchId)),
                    "match-markets-".concat(matchId), composer, 0);
            boolean changedPager = composer.changed(pagerState);
            Object rememberedValue7 = composer.rememberedValue();
            if (changedPager || rememberedValue7 == empty) {
                rememberedValue7 = new PagerCallback(pagerState, 1);
                composer.updateRememberedValue(rememberedValue7);
            }
            ChainableStep pagerModifier = SemanticsKt.semantics(rememberModifier, false, (Function1) rememberedValue7);
            boolean changedMarketList = composer.changedInstance(markets);
            Object rememberedValue8 = composer.rememberedValue();
            // The page key provider is rebuilt only when the markets list changes.
            if (changedMarketList || rememberedValue8 == empty) {
                rememberedValue8 = new TabSelector(1, markets);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function1 pageKey = (Function1) rememberedValue8;
            // MarketsSectionRenderer receives the cached filtered bets, markets and contest state
            // rather than the raw inputs, along with the pager state and the original arguments.
            PagerKt.HorizontalPager(8.0F, 1769472, 15004, null, alignment,
                    ComposableLambdaKt.rememberComposableLambda(-1972161442, new MarketsSectionRenderer(ranked, showDivider, timestamp, tracker, markets, filteredBets,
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
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, Arrangement.START_ALIGNMENT), centerVertically, composer, 54);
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
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(6.0F, true, Arrangement.START_ALIGNMENT), Alignment.START, composer, 6);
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
                for (Triple team : (List<Triple>) ListUtils.listOf(new Triple[]{new Triple(homeTeam, homeLogo, homeDetail),
                        new Triple(awayTeam, awayLogo, awayDetail)})) {
                    String name = (String) team.getFirst();
                    String logo = (String) team.getSecond();
                    String detail = (String) team.getThird();
                    MeasurePolicy teamPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, Arrangement.START_ALIGNMENT), centerVertically, composer, 54);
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
                        MathUtils.showTeamLogo(name, null, 30.0F, null, composer, 384, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2006688996);
                        MathUtils.showTeamLogo(name, logo, 22.0F, detail, composer, 384, 0);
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
                    ChainableStep scoreText = TagModifiers.tagged(modifier, "score", shownScore, composer, changed3 >> 6 & 0x380 | 0x36);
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
                TextKt.Text(shownScore, TagModifiers.tagged(modifier, "score", shownScore, composer, shifted & 0x380 | 0x36),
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

    /*
     * Builds the scrolling screen of matches and scheduled games for one competition and keeps its
     * filter and scroll state between visits. MatchesContent reads the client state, rebuilds a
     * FilterState from saved JSON whenever the competition or day changes, and uses it to seed
     * saveable selections for sport, live sport, league per filter key, esports game, live mode and
     * tennis filter. From those selections it derives the league options, the filtered and time-sorted
     * match and schedule lists, a position key and page tags. It then launches effects that load the
     * list, restore and save the scroll position, and persist filters. Finally it emits two section
     * headers and a lazy list whose content holder captures all of this. Every remembered slot is read
     * by position, so the remember steps must run in the same order and number on every pass that
     * executes the body.
     */

    /**
     * Renders the matches screen inside a restart group; changed carries the caller's flags for
     * the four inputs, and the restart lambda at the end re-invokes this method with the same
     * arguments when only this scope must rerun.
     */
    public static final void MatchesContent(ClientState clientState, boolean isLoggedIn, long nowMillis, Function2 onMatchClick, Composer composer, int changed) {
        // These clientState fields are read before the group starts and are used both for section
        // headers and for deciding which sections count as expanded.
        Map sectionTitles = clientState.sectionTitles;
        String matchesSectionKey = clientState.matchesSectionKey;
        Iterable pinnedLeagues = clientState.pinnedLeagues;
        Set expandedSections = clientState.expandedSections;
        // Opens the group that endRestartGroup closes after the if/else below; both branches must
        // reach that call so the group stays balanced.
        composer.startRestartGroup(-135592071);
        // Each input adds one of two flag values depending on whether the composer reports it
        // changed (for example clientState adds 4 when its instance changed and 2 otherwise), and
        // these are merged with the caller's flags; later checks compare masked bits against these
        // same values.
        int dirty = changed | (composer.changedInstance(clientState) ? 4 : 2) | (composer.changed(isLoggedIn) ? 32 : 16) | (composer.changed(nowMillis) ? 256 : 128) | (composer.changedInstance(onMatchClick) ? 2048 : 1024);
        // shouldExecute decides from the dirty flags whether the body must run; when it returns
        // false the else branch skips to the group end and the previous output stays in place.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ContestInfo data = clientState.data;
            LeagueCatalog leagueCatalog = data.leagueCatalog;
            Schedule schedule = data.catalogue;
            String competitionId = data.tournament.id;
            List matches = data.matches;
            LiveFeed liveFeed = data.liveFeed;
            // matchesActions may be null; every use below either tolerates that or passes it into
            // lambdas and effects that receive the null as is.
            DeepLinkViewModel matchesActions = (DeepLinkViewModel) composer.consume(ViewModelLocals.deepLinkViewModel);
            Boolean shouldSortValue = (Boolean) composer.consume(SortSettings.LocalShouldSort);
            // Unboxing means the local must supply a non-null Boolean, otherwise this line throws
            // NullPointerException.
            boolean shouldSort = shouldSortValue;
            SimpleDateFormat dateFormat = FilterState.DATE_FORMAT;
            // The day string derived from nowMillis, together with competitionId, decides when
            // FilterState is rebuilt: a new competition or a new day discards the remembered one.
            String date = dateFormat.format(new Date(nowMillis));
            boolean filterInputsChanged = composer.changed(competitionId) | composer.changed(date);
            Object filterStateValue = composer.rememberedValue();
            EmptySlot empty = SlotTable.EMPTY;
            // Rebuilt on first run or when either key changed; the saved JSON comes from
            // matchesActions for this competition and falls back to clientState.savedStateJson
            // when there are no actions or they have nothing stored.
            if (filterInputsChanged || filterStateValue == empty) {
                String savedState;
                if (matchesActions == null || (savedState = matchesActions.getSavedState(competitionId)) == null) {
                    savedState = clientState.savedStateJson;
                }
                filterStateValue = new FilterState(savedState, date);
                composer.updateRememberedValue(filterStateValue);
            }
            FilterState filterState = (FilterState) filterStateValue;
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            // The matches section counts as expanded only when expandedSections holds the literal
            // "matches".
            boolean matchesExpanded = expandedSections.contains("matches");
            boolean actionsChanged = composer.changedInstance(matchesActions);
            Object matchesVisibleCallback = composer.rememberedValue();
            // The callback is recreated only when the matchesActions instance changes, so
            // TrackSectionVisibility gets a stable object otherwise; the integer picks which
            // action the lambda runs, and the same class is reused with 2, 3 and 4 below.
            if (actionsChanged || matchesVisibleCallback == empty) {
                matchesVisibleCallback = new MatchesActionLambda(matchesActions, 1);
                composer.updateRememberedValue(matchesVisibleCallback);
            }
            MatchesSections.TrackSectionVisibility(listState, matchesSectionKey, matchesExpanded, (Function0) matchesVisibleCallback, composer, 0);

            // Each selection below follows one pattern: an initializer lambda over filterState,
            // selected by its integer, is remembered and rebuilt when filterState changes, and
            // rememberSaveable uses it to produce the initial value.
            boolean filterStateChanged = composer.changedInstance(filterState);
            Object selectedSportInit = composer.rememberedValue();
            if (filterStateChanged || selectedSportInit == empty) {
                selectedSportInit = new FilterLoader(filterState, 0);
                composer.updateRememberedValue(selectedSportInit);
            }
            // Selected sport: saved with no input keys, so only its producer ties it to
            // filterState.
            MutableState selectedSportState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) selectedSportInit, composer, 0);
            SectionInfo sectionInfo = data.sectionInfo;
            // The league map is keyed by the section info version (null when sectionInfo is
            // absent), so a new version makes rememberSaveable take a fresh map from the
            // initializer.
            Object[] leagueFilterInputs = {sectionInfo != null ? sectionInfo.version : null};
            filterStateChanged = composer.changedInstance(filterState);
            Object leagueFiltersInit = composer.rememberedValue();
            if (filterStateChanged || leagueFiltersInit == empty) {
                leagueFiltersInit = new FilterLoader(filterState, 1);
                composer.updateRememberedValue(leagueFiltersInit);
            }
            // Map from filter key to chosen league, read below with filterKey.
            MutableState leagueFiltersState = (MutableState) RememberSaveableKt.rememberSaveable(leagueFilterInputs, (Function0) leagueFiltersInit, composer, 0);
            filterStateChanged = composer.changedInstance(filterState);
            Object esportsGameInit = composer.rememberedValue();
            if (filterStateChanged || esportsGameInit == empty) {
                esportsGameInit = new FilterLoader(filterState, 2);
                composer.updateRememberedValue(esportsGameInit);
            }
            // Esports game selection, consulted only when the selected sport is Esports.
            MutableState esportsGameState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) esportsGameInit, composer, 0);
            filterStateChanged = composer.changedInstance(filterState);
            Object liveModeInit = composer.rememberedValue();
            if (filterStateChanged || liveModeInit == empty) {
                liveModeInit = new FilterLoader(filterState, 3);
                composer.updateRememberedValue(liveModeInit);
            }
            // Live mode flag as chosen by the user; the effective liveMode below also needs a live
            // feed.
            MutableState liveModeState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) liveModeInit, composer, 0);
            filterStateChanged = composer.changedInstance(filterState);
            Object liveSportInit = composer.rememberedValue();
            if (filterStateChanged || liveSportInit == empty) {
                liveSportInit = new FilterLoader(filterState, 4);
                composer.updateRememberedValue(liveSportInit);
            }
            // Sport used instead of the selected sport while in live mode.
            MutableState liveSportState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) liveSportInit, composer, 0);

            // Live mode is only possible while a live feed is available
            boolean liveMode = (Boolean) liveModeState.getValue() && liveFeed != null;
            // The live matches holder is told to be active only when live mode is effective and
            // sorting is enabled.
            CacheEntry liveMatches = MatchOddsUtils.LiveQuotesPanel(liveMode && shouldSort, competitionId, composer);
            String filterKey;
            // The key separates stored leagues per mode and sport: live mode gives "live-" plus
            // the lowercased live sport name (live Tennis gives "live-tennis"), Esports appends
            // the game name to "Esports", and any other sport uses its bare name such as "Tennis".
            if (liveMode) {
                filterKey = "live-".concat(((Sport) liveSportState.getValue()).name().toLowerCase(Locale.ROOT));
            } else if ((Sport) selectedSportState.getValue() == Sport.Esports) {
                filterKey = Strings.concat(((Sport) selectedSportState.getValue()).name(), ((Discipline) esportsGameState.getValue()).name());
            } else {
                filterKey = ((Sport) selectedSportState.getValue()).name();
            }
            String storedLeague = (String) ((Map) leagueFiltersState.getValue()).get(filterKey);
            // A missing entry falls back to a fixed default string; wherever the selected league
            // is checked below, that value disables league filtering and yields a null league tag.
            String selectedLeague = storedLeague == null ? "\u0412\u0441\u0435" : storedLeague;
            LiveSnapshot cursor = liveMatches.snapshot;
            // Effect keys include the live cursor token and timestamp, so each cursor advance
            // restarts the live filter effect; a null cursor contributes two nulls.
            Object[] liveKeys = {liveMode, shouldSortValue, liveSportState.getValue(), selectedLeague, cursor != null ? cursor.generation : null, cursor != null ? Long.valueOf(cursor.serverTime) : null};
            // The effect lambda is rebuilt when any captured input changes, including the data
            // instance, so a restarted effect never runs with stale captures.
            boolean liveInvalid = composer.changed(liveMode) | composer.changed(shouldSort) | composer.changedInstance(liveMatches) | composer.changedInstance(data) | composer.changed(liveSportState) | composer.changed(selectedLeague);
            Object liveEffect = composer.rememberedValue();
            if (liveInvalid || liveEffect == empty) {
                liveEffect = new LiveFilterEffect(liveMode, shouldSort, liveMatches, data, selectedLeague, liveSportState, null);
                composer.updateRememberedValue(liveEffect);
            }
            EffectsKt.LaunchedEffect(liveKeys, (Function2) liveEffect, composer);

            filterStateChanged = composer.changedInstance(filterState);
            Object tennisFilterInit = composer.rememberedValue();
            if (filterStateChanged || tennisFilterInit == empty) {
                tennisFilterInit = new FilterLoader(filterState, 5);
                composer.updateRememberedValue(tennisFilterInit);
            }
            // Tennis filter selection, passed to TennisTourUtils.matchesTour for league options and for
            // both lists.
            MutableState tennisFilterState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) tennisFilterInit, composer, 0);
            // Restarts when live mode or sorting flips, handing the effect the current
            // matchesActions.
            boolean liveModeInvalid = composer.changed(shouldSort) | composer.changedInstance(matchesActions) | composer.changed(liveMode);
            Object liveModeEffect = composer.rememberedValue();
            if (liveModeInvalid || liveModeEffect == empty) {
                liveModeEffect = new LiveModeEffect(shouldSort, matchesActions, liveMode, null);
                composer.updateRememberedValue(liveModeEffect);
            }
            EffectsKt.LaunchedEffect(liveMode, shouldSortValue, (Function2) liveModeEffect, composer);

            // Sport that drives league options, the filter effect, the position key and the page
            // tags: the live sport in live mode, otherwise the selected sport.
            Sport sport = liveMode ? (Sport) liveSportState.getValue() : (Sport) selectedSportState.getValue();
            List emptyList = EmptyLists.EMPTY;
            Iterable leagueNames;
            // Live mode builds league options from the live events first; football additionally
            // collects many other league sources.
            if (liveMode) {
                Iterable footballExtras;
                // For football the extras are concatenated in this order: two fixed league
                // literals, catalog names, live feed league names, pinned football leagues, match
                // leagues, scheduled leagues and live event leagues; each missing source
                // contributes an empty list.
                if (((Sport) liveSportState.getValue()).isFootball()) {
                    Iterable catalogNames = leagueCatalog != null ? leagueCatalog.leagueNames : null;
                    ArrayList withCatalog = CollectionUtils.plus(ListUtils.listOf(new String[]{"\u0420\u041f\u041b", "\u0410\u041f\u041b"}), catalogNames == null ? emptyList : catalogNames);
                    List liveLeagueNames = liveFeed != null ? liveFeed.leagueNames : null;
                    ArrayList withLive = CollectionUtils.plus(withCatalog, liveLeagueNames == null ? emptyList : liveLeagueNames);
                    ArrayList pinnedFootball = new ArrayList<>();
                    for (Object item : pinnedLeagues) {
                        // This branch selects by exact equality with "football", unlike the
                        // non-live branch, which asks sport.matches.
                        if (ObjectUtils.areEqual(((LeagueEntry) item).sport, "football")) {
                            pinnedFootball.add(item);
                        }
                    }
                    ArrayList pinnedNames = new ArrayList<>(ListUtils.collectionSizeOrDefault(pinnedFootball, 10));
                    for (Object item : pinnedFootball) {
                        pinnedNames.add((String) ((LeagueEntry) item).name);
                    }
                    ArrayList withPinned = CollectionUtils.plus(withLive, pinnedNames);
                    ArrayList footballMatches = new ArrayList<>();
                    for (Object item : matches) {
                        if (((Ranked) item).sport.equals("football")) {
                            footballMatches.add(item);
                        }
                    }
                    ArrayList matchLeagues = new ArrayList<>(ListUtils.collectionSizeOrDefault(footballMatches, 10));
                    for (Object item : footballMatches) {
                        matchLeagues.add(((Ranked) item).league);
                    }
                    ArrayList withMatches = CollectionUtils.plus(withPinned, matchLeagues);
                    Iterable scheduleEntries = schedule != null ? schedule.entries : null;
                    Iterable entries = scheduleEntries == null ? emptyList : scheduleEntries;
                    ArrayList footballScheduled = new ArrayList<>();
                    for (Object item : entries) {
                        if (((ScheduledMatch) item).sport.equals("football")) {
                            footballScheduled.add(item);
                        }
                    }
                    ArrayList scheduledLeagues = new ArrayList<>(ListUtils.collectionSizeOrDefault(footballScheduled, 10));
                    for (Object item : footballScheduled) {
                        scheduledLeagues.add(((ScheduledMatch) item).league);
                    }
                    ArrayList withScheduled = CollectionUtils.plus(withMatches, scheduledLeagues);
                    Iterable liveEvents = liveFeed != null ? liveFeed.events : null;
                    Iterable events = liveEvents == null ? emptyList : liveEvents;
                    ArrayList footballEvents = new ArrayList<>();
                    for (Object item : events) {
                        if (ObjectUtils.areEqual(((LiveMatch) item).sport, "football")) {
                            footballEvents.add(item);
                        }
                    }
                    ArrayList eventLeagues = new ArrayList<>(ListUtils.collectionSizeOrDefault(footballEvents, 10));
                    for (Object item : footballEvents) {
                        eventLeagues.add(((LiveMatch) item).league);
                    }
                    footballExtras = CollectionUtils.plus(withScheduled, eventLeagues);
                } else {
                    footballExtras = emptyList;
                }
                List liveEvents = liveFeed != null ? liveFeed.events : null;
                // Only events that pass the live matches holder's filter and belong to the live
                // sport contribute leagues, and they come before the football extras.
                Iterable filteredEvents = CacheEntry.filterEvents(liveMatches, liveEvents == null ? emptyList : liveEvents);
                ArrayList sportEvents = new ArrayList<>();
                for (Object item : filteredEvents) {
                    LiveMatch event = (LiveMatch) item;
                    if (((Sport) liveSportState.getValue()).matches(event.sport)) {
                        sportEvents.add(item);
                    }
                }
                ArrayList eventLeagues = new ArrayList<>(ListUtils.collectionSizeOrDefault(sportEvents, 10));
                for (Object item : sportEvents) {
                    eventLeagues.add(((LiveMatch) item).league);
                }
                // Hockey and basketball each append one fixed league literal so it is always
                // offered even with no events.
                ArrayList allLeagues = CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(eventLeagues, footballExtras), getLiveSport(liveSportState).isHockey() ? ListUtils.listOf("\u041a\u0425\u041b") : emptyList),
                        getLiveSport(liveSportState).isBasketball() ? ListUtils.listOf("\u0415\u0412\u0420\u041e\u041b\u0418\u0413\u0410") : emptyList);
                // Every name is uppercased before de-duplication, because the selected league is
                // compared against uppercased league names when filtering the lists.
                ArrayList upperLeagues = new ArrayList<>(ListUtils.collectionSizeOrDefault(allLeagues, 10));
                for (Object item : allLeagues) {
                    upperLeagues.add(((String) item).toUpperCase(Locale.ROOT));
                }
                leagueNames = CollectionUtils.distinct(upperLeagues);
            } else {
                // Non-live options start from fixed league literals for football, hockey or
                // basketball; any other sport starts empty.
                ArrayList defaultLeagues = CollectionUtils.plus(CollectionUtils.plus(sport.isFootball()
                        ? ListUtils.listOf(new String[]{"\u0420\u041f\u041b", "\u0410\u041f\u041b"}) : emptyList,
                        sport.isHockey()
                        ? ListUtils.listOf(new String[]{"\u041a\u0425\u041b", "\u0412\u0425\u041b", "\u041c\u0425\u041b"}) : emptyList),
                        sport.isBasketball() ? ListUtils.listOf(new String[]{"NBA", "\u0415\u0412\u0420\u041e\u041b\u0418\u0413\u0410"}) : emptyList);
                List catalogLeagues;
                // Catalog names are offered only for football and are uppercased here, unlike in
                // the live branch, where uppercasing happens at the end.
                if (sport.isFootball()) {
                    Iterable catalogNames = leagueCatalog != null ? leagueCatalog.leagueNames : null;
                    if (catalogNames == null) {
                        catalogNames = emptyList;
                    }
                    ArrayList upperCatalog = new ArrayList<>(ListUtils.collectionSizeOrDefault(catalogNames, 10));
                    for (String name : (Iterable<String>) catalogNames) {
                        upperCatalog.add(name.toUpperCase(Locale.ROOT));
                    }
                    catalogLeagues = upperCatalog;
                } else {
                    catalogLeagues = emptyList;
                }
                ArrayList withCatalog = CollectionUtils.plus(defaultLeagues, catalogLeagues);
                ArrayList pinnedForSport = new ArrayList<>();
                for (Object item : pinnedLeagues) {
                    // Pinned leagues, matches and schedule entries are each kept when
                    // sport.matches accepts their sport string, and their league names are
                    // uppercased.
                    if (sport.matches((String) ((LeagueEntry) item).sport)) {
                        pinnedForSport.add(item);
                    }
                }
                ArrayList pinnedNames = new ArrayList<>(ListUtils.collectionSizeOrDefault(pinnedForSport, 10));
                for (Object item : pinnedForSport) {
                    pinnedNames.add(((String) ((LeagueEntry) item).name).toUpperCase(Locale.ROOT));
                }
                ArrayList withPinned = CollectionUtils.plus(withCatalog, pinnedNames);
                ArrayList sportMatches = new ArrayList<>();
                for (Object item : matches) {
                    if (sport.matches(((Ranked) item).sport)) {
                        sportMatches.add(item);
                    }
                }
                ArrayList matchLeagues = new ArrayList<>(ListUtils.collectionSizeOrDefault(sportMatches, 10));
                for (Object item : sportMatches) {
                    matchLeagues.add(((Ranked) item).league.toUpperCase(Locale.ROOT));
                }
                ArrayList withMatches = CollectionUtils.plus(withPinned, matchLeagues);
                Iterable scheduleEntries = schedule != null ? schedule.entries : null;
                Iterable entries = scheduleEntries == null ? emptyList : scheduleEntries;
                ArrayList sportScheduled = new ArrayList<>();
                for (Object item : entries) {
                    if (sport.matches(((ScheduledMatch) item).sport)) {
                        sportScheduled.add(item);
                    }
                }
                ArrayList scheduledLeagues = new ArrayList<>(ListUtils.collectionSizeOrDefault(sportScheduled, 10));
                for (Object item : sportScheduled) {
                    scheduledLeagues.add(((ScheduledMatch) item).league.toUpperCase(Locale.ROOT));
                }
                ArrayList withScheduled = CollectionUtils.plus(withMatches, scheduledLeagues);
                List liveLeagues;
                // For football the live feed's league names and the leagues of all its events are
                // appended, whatever the events' sport field says.
                if (sport.isFootball()) {
                    List feedLeagues = liveFeed != null ? liveFeed.leagueNames : null;
                    if (feedLeagues == null) {
                        feedLeagues = emptyList;
                    }
                    Iterable feedEvents = liveFeed != null ? liveFeed.events : null;
                    if (feedEvents == null) {
                        feedEvents = emptyList;
                    }
                    ArrayList eventLeagues = new ArrayList<>(ListUtils.collectionSizeOrDefault(feedEvents, 10));
                    for (LiveMatch event : (Iterable<LiveMatch>) feedEvents) {
                        eventLeagues.add(event.league);
                    }
                    ArrayList feedAll = CollectionUtils.plus(feedLeagues, eventLeagues);
                    ArrayList upperFeed = new ArrayList<>(ListUtils.collectionSizeOrDefault(feedAll, 10));
                    for (Object item : feedAll) {
                        upperFeed.add(((String) item).toUpperCase(Locale.ROOT));
                    }
                    liveLeagues = upperFeed;
                } else {
                    liveLeagues = emptyList;
                }
                leagueNames = CollectionUtils.distinct(CollectionUtils.plus(withScheduled, liveLeagues));
            }
            // leagueOptions is the same list as visibleLeagues unless the sport is tennis, in
            // which case it becomes a sorted copy.
            ArrayList visibleLeagues = new ArrayList<>();
            List leagueOptions = visibleLeagues;
            for (Object item : leagueNames) {
                String league = (String) item;
                // For tennis, a league is offered only when the current tennis filter accepts it;
                // other sports keep every name.
                if (sport == Sport.Tennis) {
                    Map tennisFilterCodes = TennisTourUtils.translations;
                    if (!TennisTourUtils.matchesTour(getTennisFilter(tennisFilterState), league)) {
                        continue;
                    }
                }
                visibleLeagues.add(league);
            }
            if (sport == Sport.Tennis) {
                leagueOptions = ListOps.sorted(visibleLeagues);
            }
            // The filter change effect restarts when sport, league, tennis filter, esports game or
            // sorting changes.
            Object[] filterKeys = {sport, selectedLeague, getTennisFilter(tennisFilterState), getEsportsGame(esportsGameState), shouldSortValue};
            boolean filterInvalid = composer.changed(shouldSort) | composer.changedInstance(matchesActions) | composer.changed(sport.ordinal()) | composer.changed(selectedLeague) | composer.changed(tennisFilterState) | composer.changed(esportsGameState);
            Object filterEffect = composer.rememberedValue();
            if (filterInvalid || filterEffect == empty) {
                filterEffect = new FilterChangeEffect(shouldSort, matchesActions, sport, selectedLeague, tennisFilterState, esportsGameState, null);
                composer.updateRememberedValue(filterEffect);
            }
            EffectsKt.LaunchedEffect(filterKeys, (Function2) filterEffect, composer);

            String scheduleSectionKey = clientState.scheduleSectionKey;
            // The schedule section also counts as expanded whenever a matches section key exists.
            boolean scheduleExpanded = expandedSections.contains("schedule") || matchesSectionKey != null;
            actionsChanged = composer.changedInstance(matchesActions);
            Object scheduleVisibleCallback = composer.rememberedValue();
            if (actionsChanged || scheduleVisibleCallback == empty) {
                scheduleVisibleCallback = new MatchesActionLambda(matchesActions, 3);
                composer.updateRememberedValue(scheduleVisibleCallback);
            }
            MatchesSections.TrackSectionVisibility(listState, scheduleSectionKey, scheduleExpanded, (Function0) scheduleVisibleCallback, composer, 0);

            // Both lists filter by the selected sport, not the live sport, so in live mode they
            // still follow the non-live selection.
            ArrayList upcomingMatches = new ArrayList<>();
            for (Object item : matches) {
                Ranked match = (Ranked) item;
                String league = match.league;
                if (!getSelectedSport(selectedSportState).matches(match.sport)) {
                    continue;
                }
                // An esports game with a null code accepts every game; otherwise the match's
                // gameType must equal it.
                if (getSelectedSport(selectedSportState) == Sport.Esports) {
                    String gameCode = getEsportsGame(esportsGameState).code;
                    if (gameCode != null && !ObjectUtils.areEqual(gameCode, match.discipline)) {
                        continue;
                    }
                }
                if (getSelectedSport(selectedSportState) == Sport.Tennis) {
                    Map tennisFilterCodes = TennisTourUtils.translations;
                    if (!TennisTourUtils.matchesTour(getTennisFilter(tennisFilterState), league)) {
                        continue;
                    }
                }
                // Only matches still open at nowMillis survive; then the
                // league must equal the selection after uppercasing, unless the default value is
                // selected. For example, selection "NBA" keeps a match whose league is "nba".
                if (match.isOpenAt(nowMillis)) {
                    if (!ObjectUtils.areEqual(selectedLeague, "\u0412\u0441\u0435") && !ObjectUtils.areEqual(league.toUpperCase(Locale.ROOT), selectedLeague)) {
                        continue;
                    }
                    upcomingMatches.add(match);
                }
            }
            TimeDistance matchDistance = new TimeDistance(0, nowMillis);
            TimeDistanceComparator matchComparator = new TimeDistanceComparator(matchDistance, nowMillis, 0);
            // Sorted by a comparator built around distance from nowMillis, using mode 0 for
            // matches.
            List sortedMatches = ListOps.sortedWith(upcomingMatches, new ComparatorLambda(5, matchComparator));

            List scheduleEntries = schedule != null ? schedule.entries : null;
            List entries = scheduleEntries != null ? scheduleEntries : emptyList;
            ArrayList upcomingScheduled = new ArrayList<>();
            entryLoop:
            for (Object item : entries) {
                ScheduledMatch entry = (ScheduledMatch) item;
                long startTime = entry.startTime;
                String league = entry.league;
                if (!getSelectedSport(selectedSportState).matches(entry.sport)) {
                    continue;
                }
                if (getSelectedSport(selectedSportState) == Sport.Esports) {
                    String gameCode = getEsportsGame(esportsGameState).code;
                    if (gameCode != null && !ObjectUtils.areEqual(gameCode, entry.gameType)) {
                        continue;
                    }
                }
                if (getSelectedSport(selectedSportState) == Sport.Tennis) {
                    Map tennisFilterCodes = TennisTourUtils.translations;
                    if (!TennisTourUtils.matchesTour(getTennisFilter(tennisFilterState), league)) {
                        continue;
                    }
                }
                // Only not-started entries that are not already listed as matches
                if (ObjectUtils.areEqual(entry.status, "NS") && startTime > nowMillis) {
                    if (!ObjectUtils.areEqual(selectedLeague, "\u0412\u0441\u0435") && !ObjectUtils.areEqual(league.toUpperCase(Locale.ROOT), selectedLeague)) {
                        continue;
                    }
                    // An entry is a duplicate when some match has the same sourceId, home team,
                    // away team and start time; the labeled continue then skips the entry
                    // entirely. An entry that differs only by a minute in start time is still
                    // listed.
                    for (Object other : matches) {
                        Ranked match = (Ranked) other;
                        if (ObjectUtils.areEqual(match.eventId, entry.sourceId) && ObjectUtils.areEqual(match.homeTeam, entry.homeTeam) && ObjectUtils.areEqual(match.awayTeam, entry.awayTeam) && match.startsAt == startTime) {
                            continue entryLoop;
                        }
                    }
                    upcomingScheduled.add(entry);
                }
            }
            TimeDistance scheduledDistance = new TimeDistance(1, nowMillis);
            TimeDistanceComparator scheduledComparator = new TimeDistanceComparator(scheduledDistance, nowMillis, 1);
            // Scheduled entries use the same kind of time-distance comparator with mode 1.
            List sortedScheduled = ListOps.sortedWith(upcomingScheduled, new ComparatorLambda(6, scheduledComparator));

            // The position key joins live mode, sport, league, tennis filter and esports game with
            // ":", so it begins with "true:" or "false:" and changes whenever any filter dimension
            // changes; saved scroll positions and the layout cache are stored per key.
            String positionKey = ListOps.join(ListUtils.<Object>listOf(liveMode, sport, selectedLeague, getTennisFilter(tennisFilterState), getEsportsGame(esportsGameState)), ":", null, null, null, 62);
            Object scrollAnchorValue = composer.rememberedValue();
            // The scroll anchor is created once and never reset by the position key, so it
            // survives filter changes and is shared by the load, save and dispose effects.
            if (scrollAnchorValue == empty) {
                scrollAnchorValue = SnapshotState.mutableStateOf(null);
                composer.updateRememberedValue(scrollAnchorValue);
            }
            MutableState scrollAnchorState = (MutableState) scrollAnchorValue;
            boolean positionKeyChanged = composer.changed(positionKey);
            Object positionValue = composer.rememberedValue();
            // Recomputed whenever the position key changes: reads positions[positionKey] from the
            // saved JSON, treats an empty anchor or the text "null" as no anchor, and clamps
            // negative index and offset to 0 (index -3 becomes 0); without a saved entry the
            // position is (null, 0, 0).
            if (positionKeyChanged || positionValue == empty) {
                Integer zero = 0;
                JSONObject positions = filterState.json.optJSONObject("positions");
                JSONObject savedPositionJson;
                if (positions != null && (savedPositionJson = positions.optJSONObject(positionKey)) != null) {
                    String anchor = savedPositionJson.optString("anchor");
                    if (ObjectUtils.areEqual(anchor, "null") || anchor.length() <= 0) {
                        anchor = null;
                    }
                    // optInt returns 0 when the field is missing, so an entry without index or
                    // offset restores to the top.
                    int index = savedPositionJson.optInt("index");
                    Integer safeIndex = index < 0 ? 0 : index;
                    int offset = savedPositionJson.optInt("offset");
                    Integer safeOffset = offset < 0 ? 0 : offset;
                    positionValue = new Triple(anchor, safeIndex, safeOffset);
                } else {
                    positionValue = new Triple(null, zero, zero);
                }
                composer.updateRememberedValue(positionValue);
            }
            Triple savedPosition = (Triple) positionValue;
            positionKeyChanged = composer.changed(positionKey);
            Object layoutCacheValue = composer.rememberedValue();
            // A fresh layout cache per position key, so cached layout from one filter combination
            // is never reused for another.
            if (positionKeyChanged || layoutCacheValue == empty) {
                layoutCacheValue = new PageLoadTracker();
                composer.updateRememberedValue(layoutCacheValue);
            }
            PageLoadTracker layoutCache = (PageLoadTracker) layoutCacheValue;

            String sportSlug;
            // Each sport maps to its fixed slug; All gives a null slug.
            switch (sport) {
                case Football:
                    sportSlug = "football";
                    break;
                case Tennis:
                    sportSlug = "tennis";
                    break;
                case Basketball:
                    sportSlug = "basketball";
                    break;
                case Hockey:
                    sportSlug = "hockey";
                    break;
                case Esports:
                    sportSlug = "esports";
                    break;
                default:
                    sportSlug = null;
                    break;
            }
            // Page tags always have four slots, with null for any dimension that does not apply:
            // no league under the default value, tennis code only for tennis, esports code only
            // for esports.
            String leagueTag = !ObjectUtils.areEqual(selectedLeague, "\u0412\u0441\u0435") ? selectedLeague : null;
            String tennisCode = getTennisFilter(tennisFilterState).code;
            String tennisTag = sport != Sport.Tennis ? null : tennisCode;
            String esportsCode = getEsportsGame(esportsGameState).code;
            List pageTags = ListUtils.listOf(new String[]{sportSlug, leagueTag, tennisTag, sport != Sport.Esports ? null : esportsCode});
            Object[] listKeys = {positionKey, clientState.featuredItems, sortedMatches, sortedScheduled, shouldSortValue, clientState.matchesSectionKey, clientState.scheduleSectionKey, clientState.expandedSections, clientState.sectionTitles, clientState.promoEnabled};
            // These bits equal 4 only when the flag merged in for clientState marked it changed,
            // so the check reuses that result instead of asking the composer again.
            int clientStateBits = dirty & 0xe;
            // The list load effect is rebuilt when any captured input changes, while it restarts
            // only when listKeys change; the two sets differ, so adding a capture means updating
            // this check too.
            boolean listInvalid = composer.changed(shouldSort) | composer.changed(positionKey) | composer.changedInstance(matchesActions) | (clientStateBits == 4 || composer.changedInstance(clientState)) | composer.changed(pageTags)
                    | composer.changed(liveMode) | composer.changed(selectedSportState) | composer.changedInstance(sortedMatches) | composer.changed(savedPosition)
                    | composer.changedInstance(data) | composer.changedInstance(sortedScheduled) | composer.changedInstance(layoutCache) | composer.changed(listState);
            Object listEffect = composer.rememberedValue();
            if (listInvalid || listEffect == empty) {
                // The load effect receives the saved position, layout cache, list state and scroll
                // anchor, which lets it restore scrolling for the current position key.
                listEffect = new ListLoadEffect(shouldSort, positionKey, matchesActions, clientState, pageTags, liveMode, sortedMatches, data, sortedScheduled, layoutCache, savedPosition, listState, scrollAnchorState, selectedSportState, null);
                composer.updateRememberedValue(listEffect);
            }
            EffectsKt.LaunchedEffect(listKeys, (Function2) listEffect, composer);
            boolean scrollInvalid = composer.changed(shouldSort) | composer.changed(listState) | composer.changed(positionKey);
            Object scrollEffect = composer.rememberedValue();
            if (scrollInvalid || scrollEffect == empty) {
                // Keyed only by position key and sorting, so scroll saving restarts per filter
                // combination.
                scrollEffect = new ScrollSaveEffect(shouldSort, listState, positionKey, scrollAnchorState, null, 0);
                composer.updateRememberedValue(scrollEffect);
            }
            EffectsKt.LaunchedEffect(positionKey, shouldSortValue, (Function2) scrollEffect, composer);

            // These updated-state holders let the save and dispose effects read the latest filter
            // names, live flag and league map without being restarted by every value change.
            MutableState filterNamesState = SnapshotStateKt.rememberUpdatedState(ListUtils.listOf(new String[]{getSelectedSport(selectedSportState).name(), getLiveSport(liveSportState).name(), getTennisFilter(tennisFilterState).name(), getEsportsGame(esportsGameState).name()}), composer);
            MutableState leagueFiltersValue = SnapshotStateKt.rememberUpdatedState((Map) leagueFiltersState.getValue(), composer);
            Boolean liveModeFlag = (Boolean) liveModeState.getValue();
            MutableState liveModeValue = SnapshotStateKt.rememberUpdatedState(liveModeFlag, composer);
            // The save effect restarts whenever any filter value, the league map, live mode, the
            // position key or sorting changes.
            Object[] saveKeys = {positionKey, getSelectedSport(selectedSportState), getLiveSport(liveSportState), getTennisFilter(tennisFilterState), getEsportsGame(esportsGameState), liveModeState.getValue(), leagueFiltersState.getValue(), shouldSortValue};
            boolean saveInvalid = composer.changed(shouldSort) | composer.changed(listState) | composer.changed(positionKey) | composer.changed(filterNamesState) | composer.changedInstance(filterState)
                    | composer.changed(liveModeValue) | composer.changed(leagueFiltersValue) | composer.changedInstance(matchesActions) | composer.changedInstance(data);
            Object saveEffect = composer.rememberedValue();
            if (saveInvalid || saveEffect == empty) {
                saveEffect = new FilterSaveEffect(shouldSort, listState, positionKey, filterState, matchesActions, data, scrollAnchorState, filterNamesState, liveModeValue, leagueFiltersValue, null);
                composer.updateRememberedValue(saveEffect);
            }
            EffectsKt.LaunchedEffect(saveKeys, (Function2) saveEffect, composer);
            // The dispose effect captures the same holders as the save effect but is keyed only by
            // position key and sorting.
            boolean disposeInvalid = composer.changed(shouldSort) | composer.changed(positionKey) | composer.changed(filterNamesState) | composer.changedInstance(filterState) | composer.changed(liveModeValue)
                    | composer.changed(leagueFiltersValue) | composer.changed(listState) | composer.changedInstance(matchesActions) | composer.changedInstance(data);
            Object disposeEffect = composer.rememberedValue();
            if (disposeInvalid || disposeEffect == empty) {
                disposeEffect = new DisposeSaveEffect(shouldSort, positionKey, filterState, listState, matchesActions, data, scrollAnchorState, filterNamesState, liveModeValue, leagueFiltersValue);
                composer.updateRememberedValue(disposeEffect);
            }
            EffectsKt.DisposableEffect(positionKey, shouldSortValue, (Function1) disposeEffect, composer);

            // The schedule counts as empty only outside live mode, for one of the listed sports,
            // with both lists empty and no matches section key.
            boolean scheduleEmpty = false;
            if (!liveMode) {
                Sport current = getSelectedSport(selectedSportState);
                // With Football selected, no matches, no scheduled entries and a null matches
                // section key, this yields true.
                boolean supported = current.isFootball() || current.isHockey() || current == Sport.All || current == Sport.Tennis || current == Sport.Esports || current.isBasketball();
                scheduleEmpty = supported && sortedMatches.isEmpty() && sortedScheduled.isEmpty() && matchesSectionKey == null;
            }
            boolean scheduleOpen = expandedSections.contains("schedule");
            String scheduleTitle = (String) sectionTitles.get("schedule");
            actionsChanged = composer.changedInstance(matchesActions);
            Object scheduleHeaderCallback = composer.rememberedValue();
            if (actionsChanged || scheduleHeaderCallback == empty) {
                scheduleHeaderCallback = new MatchesActionLambda(matchesActions, 4);
                composer.updateRememberedValue(scheduleHeaderCallback);
            }
            // The schedule header gets the empty flag, its section key, whether "schedule" is
            // expanded and its title from sectionTitles, which may be null when absent.
            MatchesSections.SectionHeader(scheduleEmpty, clientState.scheduleSectionKey, scheduleOpen, scheduleTitle, (Function0) scheduleHeaderCallback, composer, 0);
            // The matches header is never shown as empty in live mode, since live content comes
            // from the live matches holder.
            boolean matchesEmpty = !liveMode && sortedMatches.isEmpty();
            boolean matchesOpen = expandedSections.contains("matches");
            String matchesTitle = (String) sectionTitles.get("matches");
            actionsChanged = composer.changedInstance(matchesActions);
            Object matchesHeaderCallback = composer.rememberedValue();
            if (actionsChanged || matchesHeaderCallback == empty) {
                matchesHeaderCallback = new MatchesActionLambda(matchesActions, 2);
                composer.updateRememberedValue(matchesHeaderCallback);
            }
            MatchesSections.SectionHeader(matchesEmpty, clientState.matchesSectionKey, matchesOpen, matchesTitle, (Function0) matchesHeaderCallback, composer, 0);

            ChainableStep listModifier = TestTagKt.testTag(SizeKt.fillMaxSize(NoBrush.INSTANCE), "matches-list");
            PaddingValues contentPadding = PaddingKt.PaddingValues(0.0F);
            Function2 alignment = Arrangement.START_ALIGNMENT;
            // Items are spaced 8 apart, from the start.
            Arrangement arrangement = new Arrangement.SpacedAligned(8.0F, true, alignment);
            // The masked-bit checks reuse the dirty flags for clientState, nowMillis, isLoggedIn
            // and onMatchClick, comparing each against the value ORed in when that input changed.
            boolean contentInvalid = composer.changed(liveMode) | composer.changed(sport.ordinal()) | composer.changed(liveSportState) | composer.changed(selectedSportState) | (clientStateBits == 4 || composer.changedInstance(clientState))
                    | (dirty & 0x380) == 256 | composer.changedInstance(liveMatches) | composer.changedInstance(data) | composer.changed(liveModeState) | composer.changed(esportsGameState)
                    | composer.changed(tennisFilterState) | composer.changed(leagueFiltersState) | composer.changed(filterKey) | composer.changed(selectedLeague) | composer.changedInstance(leagueOptions)
                    | composer.changedInstance(sortedMatches) | composer.changedInstance(sortedScheduled) | composer.changed(scheduleEmpty) | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048
                    | composer.changedInstance(matchesActions);
            Object listContent = composer.rememberedValue();
            if (contentInvalid || listContent == empty) {
                // The list content captures every derived value and state holder, so it must be
                // rebuilt whenever any of them changes, as the preceding check ensures.
                listContent = new MatchListContent(liveMode, data, liveMatches, sortedMatches, sortedScheduled, clientState, sport, liveSportState, selectedSportState, nowMillis, liveModeState,
                        esportsGameState, tennisFilterState, leagueFiltersState, filterKey, selectedLeague, leagueOptions, scheduleEmpty, isLoggedIn, onMatchClick, matchesActions);
                composer.updateRememberedValue(listContent);
            }
            LazyDslKt.LazyColumn(listModifier, listState, contentPadding, false, arrangement, null, null, false, null, (Function1) listContent, composer, 24966, 488);
        } else {
            // Skipping leaves every remembered slot and effect from the previous run untouched.
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        // The scope is null when there is nothing to restart; otherwise it is given a lambda that
        // reruns this method with the original arguments and caller flags.
        if (scope != null) {
            scope.updateScope((Function2) (c, ignored) -> {
                MatchesContent(clientState, isLoggedIn, nowMillis, onMatchClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /*
     * Holds composable screen pieces for a prediction league: a bets list filtered by period, an inbox
     * with a detail dialog, and a padded column container, plus small helpers that cast a MutableState's
     * value and update a filter map. Each composable follows the same sequence: mark a group with
     * startRestartGroup, build dirty bits from its inputs, either run the body or call
     * skipToGroupEnd(), then hand a lambda holding the original arguments to the scope from
     * endRestartGroup(). Inside a body, each remembered value is read with rememberedValue() and is
     * rebuilt and written back with updateRememberedValue only when it equals the sentinel
     * SlotTable.EMPTY or a related input flag is set.
     */

    public static final ListState getBetsFilter(MutableState stateFlow) {
        return (ListState) stateFlow.getValue();
    }

    public static final DetailsState getDetailsState(MutableState stateFlow) {
        return (DetailsState) stateFlow.getValue();
    }

    public static final ListState getListState(MutableState stateFlow) {
        return (ListState) stateFlow.getValue();
    }

    public static final AccountState getAccountState(MutableState stateFlow) {
        return (AccountState) stateFlow.getValue();
    }

    public static final boolean readFlag(MutableState stateFlow) {
        return (Boolean) stateFlow.getValue();
    }

    public static final Sport getSelectedSport(MutableState stateFlow) {
        return (Sport) stateFlow.getValue();
    }

    public static final Sport getLiveSport(MutableState stateFlow) {
        return (Sport) stateFlow.getValue();
    }

    public static final Discipline getEsportsGame(MutableState stateFlow) {
        return (Discipline) stateFlow.getValue();
    }

    public static final Tour getTennisFilter(MutableState stateFlow) {
        return (Tour) stateFlow.getValue();
    }

    /**
     * Writes back a new map rather than mutating the current one. An empty map becomes an
     * immutable single entry. Otherwise an insertion-ordered copy gets the entry, replacing any
     * existing value for the same category. Only the mode and the fixed action are sent to
     * telemetry; category and value are not.
     */
    public static final void updateFilterAndTrack(MutableState stateFlow, String category, String value, boolean isLive) {
        Map currentFilters = (Map) stateFlow.getValue();
        Map updatedMap;
        if (currentFilters.isEmpty()) {
            updatedMap = Collections.singletonMap(category, value);
        } else {
            Map mutableMap = new LinkedHashMap(currentFilters);
            mutableMap.put(category, value);
            updatedMap = mutableMap;
        }
        stateFlow.setValue(updatedMap);
        String mode = isLive ? "live" : "prematch";
        TelemetryManager.recordEventWithDefaults("filter_change", MapFactory.mapOf(new Pair[]{new Pair("mode", mode), new Pair("action", "change")}), null, null, null);
    }

    public static final void ShowMyBetsList(ClientState state, Function1 onBet, Function1 onRemove, Composer composer, int position) {
        composer.startRestartGroup(1038946446);
        // Each argument sets one of two bits in its own 3-bit slot from composer.changedInstance:
        // 4/2 for state, 32/16 for onBet, 256/128 for onRemove.
        int dirty = position | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onBet) ? 32 : 16) | (composer.changedInstance(onRemove) ? 256 : 128);
        // 0x93 is 128+16+2+1, so the masked value equals 146 only when all three checks gave the
        // lower bit and bit 0 is clear; that case goes to skipToGroupEnd() instead of the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object[] filterKeys = new Object[0];
            Object filterInit = composer.rememberedValue();
            EmptySlot empty = SlotTable.EMPTY;
            if (filterInit == empty) {
                filterInit = new ComposeFactory(8);
                composer.updateRememberedValue(filterInit);
            }
            MutableState filterState = (MutableState) RememberSaveableKt.rememberSaveable(filterKeys, (Function0) filterInit, composer, 48);
            Object[] visibleKeys = new Object[0];
            Object visibleInit = composer.rememberedValue();
            if (visibleInit == empty) {
                visibleInit = new ComposeFactory(9);
                composer.updateRememberedValue(visibleInit);
            }
            MutableState visibleState = (MutableState) RememberSaveableKt.rememberSaveable(visibleKeys, (Function0) visibleInit, composer, 48);
            ContestInfo contestModel = state.data;
            // valueOf throws IllegalArgumentException if the stored string is not a FilterPeriod
            // constant name.
            FilterPeriod filterPeriod = FilterPeriod.valueOf((String) filterState.getValue());
            Iterable matchList = contestModel.bets.items;
            ArrayList list = new ArrayList<>();
            for (Object next : matchList) {
                BetEntry entry = (BetEntry) next;
                long updatedAt = contestModel.updatedAt;
                String status = entry.status;
                // Calendar days are counted in UTC+3
                long entryDay = Math.floorDiv(entry.timestamp + 10800000L, 86400000L);
                // Both times use the same offset, so a match at 21:00 UTC (75,600,000 ms) gives
                // day 1 while an update time of 0 gives day 0.
                long currentDay = Math.floorDiv(updatedAt + 10800000L, 86400000L);
                int ordinal = filterPeriod.ordinal();
                boolean matches;
                // Ordinal 0 keeps only "pending" entries. Ordinal 1 keeps non-pending entries from
                // the update day. Ordinal 2 keeps any status from an earlier day. Any other
                // ordinal throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        if (entryDay >= currentDay) {
                            matches = false;
                        } else {
                            matches = true;
                        }
                    } else if (status.equals("pending") || entryDay != currentDay) {
                        matches = false;
                    } else {
                        matches = true;
                    }
                } else {
                    matches = status.equals("pending");
                }
                if (matches) {
                    list.add(next);
                }
            }
            Boolean visible = (Boolean) visibleState.getValue();
            // (dirty & 0x70) == 32 reads onBet's slot from the bits built above.
            boolean region = (dirty & 0x70) == 32 | composer.changed(visibleState);
            Object rememberedValue3 = composer.rememberedValue();
            // The lambda captures onBet, so it is rebuilt when onBet's slot or visibleState
            // changes.
            if (region || rememberedValue3 == empty) {
                rememberedValue3 = new MediaSuspendLambda(onBet, visibleState, null, 10);
                composer.updateRememberedValue(rememberedValue3);
            }
            EffectsKt.LaunchedEffect((Function2) rememberedValue3, composer, visible);
            boolean isVisible = (Boolean) visibleState.getValue();
            boolean changedInstance8 = composer.changed(visibleState);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance8 || rememberedValue4 == empty) {
                rememberedValue4 = new StateLambda(visibleState, 15);
                composer.updateRememberedValue(rememberedValue4);
            }
            BackHandlerKt.BackHandler(isVisible, (Function0) rememberedValue4, composer, 0, 0);
            ChainableStep block = TestTagKt.testTag(BackgroundKt.background(SizeKt.FILL_MAX_SIZE, ContentColors.getBackground(composer), Shapes.RECTANGLE), "my-bets-list");
            PaddingValues padding = new PaddingValues(12.0F, 12.0F, 12.0F, 12.0F);
            Arrangement arrangement = new Arrangement.SpacedAligned(8.0F, true, Arrangement.START_ALIGNMENT);
            // One flag per input the ListBuilder captures. (dirty & 0xe) == 4 is state's slot and
            // (dirty & 0x380) == 256 is onRemove's, so the builder is recreated whenever any
            // captured value may differ.
            boolean contentChanged = composer.changed(visibleState) | composer.changed(filterState) | composer.changedInstance(list) | ((dirty & 0xe) == 4 || composer.changedInstance(state)) | composer.changedInstance(contestModel) | composer.changed(filterPeriod.ordinal())
                    | (dirty & 0x380) == 256;
            Object rememberedValue5 = composer.rememberedValue();
            if (contentChanged || rememberedValue5 == empty) {
                ListBuilder builder = new ListBuilder(list, state, contestModel, visibleState, filterState, filterPeriod, onRemove);
                composer.updateRememberedValue(builder);
                rememberedValue5 = builder;
            }
            LazyDslKt.LazyColumn(block, null, padding, false, arrangement, null, null, false, null, (Function1) rememberedValue5, composer, 24960, 490);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a lambda holding the same state, callbacks and position, tagged 13.
            scope.block = new ComposeBlockLambda(state, onBet, onRemove, position, 13);
        }
    }

    public static final void ShowInbox(ClientState state, DeepLinkViewModel deepLinkViewModel, UpdateChecker effects, Composer composer, int changed) {
        composer.startRestartGroup(-1860023790);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(deepLinkViewModel) ? 32 : 16) | (composer.changedInstance(effects) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ContestInfo leagueModel = state.data;
            // Keying on leagueId means switching leagues creates a new holder starting at null,
            // discarding any item selected in the previous league.
            boolean leagueChanged = composer.changed(leagueModel.user.id);
            Object createNode = composer.rememberedValue();
            EmptySlot empty = SlotTable.EMPTY;
            if (leagueChanged || createNode == empty) {
                createNode = SnapshotState.mutableStateOf(null);
                composer.updateRememberedValue(createNode);
            }
            MutableState selectedItem = (MutableState) createNode;
            State flowWithLifecycle = SnapshotStateKt.collectAsState(deepLinkViewModel.authRepository.getDataStore().getStateFlow(), composer);
            String leagueId = ((InboxState) flowWithLifecycle.getValue()).getOwnerId();
            Member settings = leagueModel.user;
            // The flow's value is used only when its owner is the signed-in member. Otherwise a
            // freshly built InboxState is passed down, so another account's inbox is not shown.
            InboxState inboxState = Intrinsics.areEqual(leagueId, settings.id) ? (InboxState) flowWithLifecycle.getValue() : new InboxState();
            boolean override = composer.changed(selectedItem);
            Object rememberedValue3 = composer.rememberedValue();
            if (override || rememberedValue3 == empty) {
                rememberedValue3 = new StateSetter(selectedItem, 21);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 onSelect = (Function1) rememberedValue3;
            int viewModelBits = dirty & 0x70;
            // 1 when deepLinkViewModel's slot bits equal 32 or composer.changedInstance reports
            // it, so both view-model callbacks are rebuilt for a new view model.
            int retryChanged = viewModelBits != 32 && !composer.changedInstance(deepLinkViewModel) ? 0 : 1;
            Object retryValue = composer.rememberedValue();
            if (retryChanged != 0 || retryValue == empty) {
                // Bound to the view model's retryInbox method; moreInbox below follows the same
                // pattern with tag 18.
                DispatchedTask retryTask = new DispatchedTask(0, deepLinkViewModel, DeepLinkViewModel.class, "retryInbox", "retryInbox()V", 0, 17);
                composer.updateRememberedValue(retryTask);
                retryValue = retryTask;
            }
            Function0 onRetry = (Function0) retryValue;
            int moreChanged = viewModelBits != 32 && !composer.changedInstance(deepLinkViewModel) ? 0 : 1;
            Object moreValue = composer.rememberedValue();
            if (moreChanged != 0 || moreValue == empty) {
                moreValue = new DispatchedTask(0, deepLinkViewModel, DeepLinkViewModel.class, "moreInbox", "moreInbox()V", 0, 18);
                composer.updateRememberedValue(moreValue);
            }
            ListUtils.showPanel(inboxState, effects, onSelect, onRetry, (Function0) moreValue, composer, 0x48 | dirty >> 3 & 0x70);
            Notification item = (Notification) selectedItem.getValue();
            // Both branches open a group with a distinct startReplaceGroup key and close it with
            // endReplaceGroup(). The empty group keeps the group sequence the same whether or not
            // a dialog is shown.
            if (item == null) {
                composer.startReplaceGroup(1699777672);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1699777673);
                String settingsLeagueId = settings.id;
                String title = item.getTitle();
                String subtitle = item.getBody();
                // The view model keeps no sport (nothing fills one), so none is passed.
                String sport = null;
                boolean selectedChanged = composer.changed(selectedItem);
                Object onDismiss = composer.rememberedValue();
                if (selectedChanged || onDismiss == empty) {
                    onDismiss = new StateLambda(selectedItem, 12);
                    composer.updateRememberedValue(onDismiss);
                }
                // The dialog receives the league id from settings and the sport from the view
                // model, not from the selected item.
                UpdateDialog.show(settingsLeagueId, title, subtitle, sport, (Function0) onDismiss, composer, 0, 16);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeBlockLambda(state, deepLinkViewModel, effects, changed, 12);
        }
    }

    public static final void ColumnLayout(ChainableStep modifier, ComposableLambdaImpl arrangement, Composer composer, int changed, int changed2) {
        composer.startRestartGroup(-488066057);
        // Bit 1 of changed2 marks modifier as omitted. Its slot is then forced to 6 and
        // NoBrush.INSTANCE is used in its place below.
        int i4 = changed2 & 1;
        int i;
        if (i4 != 0) {
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            i = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Arrangement's slot is filled from composer.changedInstance only when the caller left bits
        // 0x30 empty.
        if ((changed & 0x30) == 0) {
            i |= composer.changedInstance(arrangement) ? 32 : 16;
        }
        // (i & 0x13) == 18 only when both slots hold their lower bit and bit 0 is clear; then the
        // body is skipped.
        if (composer.shouldExecute(i & 1, (i & 0x13) != 18)) {
            if (i4 != 0) {
                modifier = NoBrush.INSTANCE;
            }
            ChainableStep activeMatchCard = modifier.then(SizeKt.FILL_MAX_WIDTH);
            long color2 = ContentColors.getSurfaceHigh(composer);
            Shape padding = PredictionLeagueScreen.DefaultPadding;
            // DefaultPadding is passed to both BackgroundKt.background and BorderKt.border, and 12.0F is added through PaddingKt.padding.
            ChainableStep paddingValues = PaddingKt.padding(BorderKt.border(BackgroundKt.background(activeMatchCard, color2, padding), ContentColors.getOverlayLow(composer), padding), 12.0F);
            Arrangement spacing = new Arrangement.SpacedAligned(6.0F, true, Arrangement.START_ALIGNMENT);
            // Moves arrangement's slot bits up by 6. With i holding 0x20 there, 0x20 << 6 = 0x800,
            // masked to 0x800, then OR 0x30 gives 0x830.
            int contentChanged = i << 6 & 0x1c00 | 0x30;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.START, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ChainableStep materialized = ComposedModifier.materialize(composer, paddingValues);
            composer.startReusableNode();
            // The inserting flag chooses between createNode(LayoutNode.CONSTRUCTOR) and useNode()
            // before the node's properties are written.
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // Writes measurePolicy, localMap, the hash of composer.compoundKeyHash and the
            // materialized modifier into the node, in that order, with Updater.finish between the
            // hash and the modifier.
            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(ComposeUiNode.SET_LOCALS, composer, localMap);
            Updater.set(ComposeUiNode.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
            Updater.finish(composer);
            Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
            // Shifts back down. From 0x830, >> 6 gives 0x20, masked with 0x70 and ORed with 6
            // gives 38, so arrangement's slot bits reach arrangement.invoke unchanged.
            Integer intValue = contentChanged >> 6 & 0x70 | 6;
            arrangement.invoke(ContentScope.INSTANCE, composer, intValue);
            // endNode() comes after the content and pairs with the startReusableNode call that
            // began the node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the possibly replaced modifier together with the original changed and
            // changed2 values.
            scope.block = new ColumnLayoutLambda(modifier, arrangement, changed, changed2, 0);
        }
    }
}
