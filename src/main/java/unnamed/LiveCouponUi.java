/*
 * Compose UI for a live-bet coupon shown in a modal bottom sheet. showLiveCoupon reads the
 * coordinator from LOCAL_COORDINATOR and collects its state. From the live settings it resolves
 * the event, market and selection, and it finds a matching pending bet, the day entry for the
 * event's tournament and the receipt for the current command key. From these it works out a status
 * (accepted, pending or ready) and whether the stake may be submitted, launches keyed effects, and
 * renders the sheet. rememberLiveCouponRepository builds one coordinator per event id.
 * liveErrorMessage turns error codes into user-facing text.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import android.content.SharedPreferences;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public abstract class LiveCouponUi {
    // Coordinator provided to the coupon by the enclosing screen; null when there is none.
    public static final CompositionLocal LOCAL_COORDINATOR;

    static {
        ValueFactory factory = new ValueFactory(13);
        LOCAL_COORDINATOR = new CompositionLocal(1, factory);
    }

    /**
     * changed and changed1 are Compose change masks: each parameter owns a 3-bit slot starting at
     * bit 1, with eventId through scoreText in changed and periodText, marketType and configSource
     * in changed1. In a slot, 4 means different, 2 means same and 0 means not yet known. Bit 0
     * forces execution.
     */
    public static final void showLiveCoupon(String eventId, String market, String line, String selection,
            String eventName, String marketName, String selectionName, String oddsText, String sport,
            String scoreText, String periodText, String marketType, Function0 configSource, Composer composer,
            int changed, int changed1) {
        // Must be paired with endRestartGroup on every exit path, including the early return when
        // no coordinator is present.
        composer.startRestartGroup(1772866708);
        int dirty;
        // The composer is only asked when the caller left the slot empty. For example, if changed
        // is 0 and eventId differs from last time, dirty becomes 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(eventId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(market) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(line) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selection) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(eventName) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(marketName) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(selectionName) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(oddsText) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(sport) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(scoreText) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(periodText) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(marketType) ? 32 : 16;
        }
        // configSource is a function, so it is compared by instance rather than by equality.
        int dirty2 = (changed1 & 0x180) == 0 ? dirty1 | (composer.changedInstance(configSource) ? 256 : 128) : dirty1;
        LiveCouponRecompose update;
        RecomposeScope restartScope;
        // The mask keeps bit 0 and the "same" bit of every slot. The body is skipped only when
        // every parameter reports same and execution is not forced; a single "different" clears
        // its same bit and breaks the equality.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146)) {
            LiveBetCoordinator coordinator = (LiveBetCoordinator) composer.consume(LiveCouponUi.LOCAL_COORDINATOR);
            // With no coordinator nothing is drawn. A restart block with flag 0 is still
            // registered so the function runs again on recomposition.
            if (coordinator == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    update = new LiveCouponRecompose(eventId, market, line, selection, eventName, marketName,
                            selectionName, oddsText, sport, scoreText, periodText, marketType, configSource, changed,
                            changed1, 0);
                    restartScope.block = update;
                    return;
                }
                return;
            }
            ContestHolder contestHolder = coordinator.stateHolder;
            StateFlow otpState = contestHolder.state;
            ScreenTracking.track("live_coupon", composer, 6);
            int marketFlag = dirty & 0x70;
            // Set when any of eventId, market, line or selection reports different in its slot.
            // For example, (dirty & 0x70) == 32 means market changed.
            int keysChanged = ((dirty & 0xe) == 4 ? 1 : 0) | (marketFlag == 32 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            EmptySlot empty = SlotTable.EMPTY;
            // The coupon key is fetched again when those four keys change or on first composition,
            // so a new coupon gets a separate key.
            if (keysChanged != 0 || remembered == empty) {
                TelemetryManager analytics = TelemetryManager.INSTANCE;
                remembered = TelemetryManager.getOrCreateUuid("live_coupon");
                composer.updateRememberedValue(remembered);
            }
            String couponKey = (String) remembered;
            // Uses non-short-circuit | so composer.changed(couponKey) is always called, which
            // keeps the composer's slot reads in the same order on every pass. The sport slot
            // reports different when (dirty & 0xe000000) equals 0x4000000.
            boolean analyticsChanged = (dirty & 0xe000000) == 67108864 | marketFlag == 32 | composer.changed(couponKey);
            Object remembered1 = composer.rememberedValue();
            if (analyticsChanged || remembered1 == empty) {
                remembered1 = new ApiTask(sport, market, couponKey, null, 4);
                composer.updateRememberedValue(remembered1);
            }
            // Keyed on couponKey, so this effect restarts whenever the coupon key changes.
            EffectsKt.LaunchedEffect((SuspendLambda) remembered1, composer, couponKey);
            MutableState betState = SnapshotStateKt.collectAsState(contestHolder, composer);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = EffectsKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(remembered2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered2;
            CoroutineScope appScope = LifecycleScopes.lifecycleScope((androidx.lifecycle.LifecycleOwner) composer.consume(AndroidCompositionLocals.LocalLifecycleOwner));
            Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
            boolean accountChanged = composer.changed(((BetState) betState.getValue()).accountId);
            Object remembered3 = composer.rememberedValue();
            // The preferences file is per account. For example, account id 42 opens
            // "live-consent-42", and a null id concatenates to "live-consent-null".
            if (accountChanged || remembered3 == empty) {
                remembered3 = context.getSharedPreferences("live-consent-" + ((BetState) betState.getValue()).accountId, 0);
                composer.updateRememberedValue(remembered3);
            }
            SharedPreferences preferences = (SharedPreferences) remembered3;
            boolean accountChanged1 = composer.changed(((BetState) betState.getValue()).accountId);
            Object remembered4 = composer.rememberedValue();
            if (accountChanged1 || remembered4 == empty) {
                // Recreated on account change so one account's "any-price" choice never carries
                // over to another; the choice defaults to true when it has not been stored.
                remembered4 = SnapshotState.mutableStateOf(preferences.getBoolean("any-price", true));
                composer.updateRememberedValue(remembered4);
            }
            MutableState anyPrice = (MutableState) remembered4;
            LiveResponse accountResponse = ((BetState) betState.getValue()).liveSettings;
            // True only when live settings exist and allow any price.
            boolean liveEnabled = accountResponse != null && accountResponse.anyPriceAllowed;
            Object[] stakeKeys = {((BetState) betState.getValue()).accountId, eventId, market, line, selection};
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = new ValueFactory(14);
                composer.updateRememberedValue(remembered5);
            }
            // The stake text survives configuration changes but resets when the account, event,
            // market, line or selection changes. The factory is remembered once so the same
            // instance is passed each time.
            MutableState stakeInput = (MutableState) RememberSaveableKt.rememberSaveable(stakeKeys, (Function0) remembered5, composer, 48);
            Object[] commandKeys = {((BetState) betState.getValue()).accountId, eventId, market, line, selection};
            Object remembered6 = composer.rememberedValue();
            if (remembered6 == empty) {
                remembered6 = new ValueFactory(15);
                composer.updateRememberedValue(remembered6);
            }
            // Kept under the same five keys as the stake input, so a new claim also gets a fresh
            // command key.
            MutableState commandKey = (MutableState) RememberSaveableKt.rememberSaveable(commandKeys, (Function0) remembered6, composer, 48);
            Object remembered7 = composer.rememberedValue();
            if (remembered7 == empty) {
                // A plain remember, so unlike the two values above it is not restored after
                // saved-state restoration.
                remembered7 = SnapshotState.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered7);
            }
            MutableState submitted = (MutableState) remembered7;
            LiveResponse liveResponse = ((BetState) otpState.getValue()).liveSettings;
            Iterable events;
            if (liveResponse != null) {
                events = liveResponse.events;
            } else {
                events = null;
            }
            // Missing live settings or events fall back to an empty list, which yields no matches
            // and so a null claim.
            Iterable eventList = events == null ? EmptyLists.EMPTY : events;
            ArrayList matching = new ArrayList<>();
            for (Object item : eventList) {
                if (ObjectUtils.areEqual(((EventInput) item).viewEventId, eventId)) {
                    matching.add(item);
                }
            }
            // The claim is only resolved when the event, market and selection each match exactly once.
            ClaimKey claim;
            lookup: {
                if (matching.size() == 1) {
                    EventInput event = (EventInput) CollectionUtils.single(matching);
                    List markets = event.markets;
                    int size = markets.size();
                    int index = 0;
                    Object found = null;
                    boolean seen = false;
                    // Markets match on kind and on line. A second match clears found and stops,
                    // and the same happens to the selection below, so any ambiguity leaves the
                    // claim null.
                    while (true) {
                        if (index >= size) {
                            if (!seen) {
                                found = null;
                            }
                            break;
                        }
                        Object item = markets.get(index);
                        index++;
                        MarketInput candidate = (MarketInput) item;
                        if (!candidate.kind.equals(market)) {
                            continue;
                        }
                        ServerMarketTerms details = candidate.terms;
                        String value;
                        if (details != null) {
                            value = details.line;
                        } else {
                            value = null;
                        }
                        // Lines are compared numerically with BigDecimal, so "2.5" and "2.50"
                        // match. When either line is null, both must be null to match. A
                        // non-numeric line makes the BigDecimal constructor throw
                        // NumberFormatException.
                        if (value != null && line != null ? new BigDecimal(value).compareTo(new BigDecimal(line)) != 0
                                : !ObjectUtils.areEqual(value, line)) {
                            continue;
                        }
                        if (seen) {
                            found = null;
                            break;
                        }
                        found = item;
                        seen = true;
                    }
                    MarketInput marketInput = (MarketInput) found;
                    if (marketInput != null) {
                        List selections = marketInput.selections;
                        int count = selections.size();
                        int position = 0;
                        Object match = null;
                        boolean matched = false;
                        // Selections match on exact outcome text. When the loop ends with exactly
                        // one match it breaks with that item; a second match falls through and
                        // sets match to null.
                        while (true) {
                            if (position < count) {
                                Object item = selections.get(position);
                                position++;
                                if (!((SelectionInput) item).outcome.equals(selection)) {
                                    continue;
                                }
                                if (!matched) {
                                    match = item;
                                    matched = true;
                                    continue;
                                }
                            } else if (matched) {
                                break;
                            }
                            match = null;
                            break;
                        }
                        SelectionInput selectionInput = (SelectionInput) match;
                        if (selectionInput != null) {
                            claim = new ClaimKey(event, marketInput, selectionInput);
                            break lookup;
                        }
                    }
                }
                // Reached when the event is not unique, or when no market or no selection matches
                // exactly once.
                claim = null;
            }
            // Takes the first pending bet, in the map's iteration order, whose id is among the
            // pending operations and whose event, market kind, line (compared numerically as
            // above) and selection name all match. It is null when none does.
            Iterator iterator = ((BetState) otpState.getValue()).pendingBets.values().iterator();
            Object foundBet;
            while (true) {
                if (!iterator.hasNext()) {
                    foundBet = null;
                    break;
                }
                foundBet = iterator.next();
                BetPayload candidate = (BetPayload) foundBet;
                if (!((BetState) otpState.getValue()).pendingOperations.contains(candidate.id) || !candidate.getViewId().equals(eventId)
                        || !candidate.getMarketKind().equals(market)) {
                    continue;
                }
                String betLine = candidate.getMarketLine();
                if ((betLine != null && line != null ? new BigDecimal(betLine).compareTo(new BigDecimal(line)) == 0
                        : ObjectUtils.areEqual(betLine, line)) && candidate.getSelectionName().equals(selection)) {
                    break;
                }
            }
            BetPayload bet = (BetPayload) foundBet;
            LiveResponse accountLive = ((BetState) betState.getValue()).liveSettings;
            DayEntry dayEntry;
            // Picks the first day entry whose tournament id equals the claim's event tournament
            // id. It is null when there are no live settings or no entry matches, and with no
            // claim the comparison is against null.
            if (accountLive != null) {
                List days = accountLive.days;
                int size = days.size();
                int index = 0;
                while (true) {
                    Object item;
                    if (index < size) {
                        item = days.get(index);
                        index++;
                        if (!((DayEntry) item).tournamentId.equals(claim != null ? claim.event.tournamentId : null)) {
                            continue;
                        }
                    } else {
                        item = null;
                    }
                    dayEntry = (DayEntry) item;
                    break;
                }
            } else {
                dayEntry = null;
            }
            // The receipt for this coupon is looked up by the current command key.
            JSONObject decision = (JSONObject) ((BetState) betState.getValue()).receipts.get((String) commandKey.getValue());
            boolean pending;
            // Pending when this screen has already submitted, when the command key is among the
            // pending operations, or when a matching pending bet exists.
            if (!(Boolean) submitted.getValue()
                    && !CollectionUtils.contains((Iterable) ((BetState) betState.getValue()).pendingOperations, (String) commandKey.getValue())
                    && bet == null) {
                pending = false;
            } else {
                pending = true;
            }
            // acceptedLive requires both decision "accepted" and a bet whose mode is "live". An
            // accepted bet in any other mode still counts as not accepted.
            boolean accepted = ObjectUtils.areEqual(decision != null ? decision.optString("decision") : null, "accepted");
            boolean acceptedLive;
            if (accepted) {
                JSONObject betJson = decision.optJSONObject("bet");
                if (ObjectUtils.areEqual(betJson != null ? betJson.optString("mode") : null, "live")) {
                    acceptedLive = true;
                } else {
                    acceptedLive = false;
                }
            } else {
                acceptedLive = false;
            }
            // The group is keyed on the claim and on acceptedLive, so when any of them changes,
            // flowBuffer gets a fresh group and starts over. It is closed right after flowBuffer
            // is remembered.
            composer.startMovableGroup(-1377049768, composer.joinKey(composer.joinKey(composer.joinKey(composer.joinKey(eventId, market), line), selection), acceptedLive));
            FlowBuffer flowBuffer = (FlowBuffer) RememberSaveableKt.rememberSaveable(new Object[0], FlowBuffer.RULE, () -> new FlowBuffer(0), composer, 0);
            composer.endReplaceGroup();
            // accepted outranks pending, which outranks ready. rememberUpdatedState lets the
            // status effect read the latest value without restarting, since that effect is keyed
            // only on couponKey.
            MutableState status = SnapshotStateKt.rememberUpdatedState(acceptedLive ? "accepted" : pending ? "pending" : "ready", composer);
            boolean statusChanged = composer.changed(status) | composer.changed(couponKey);
            Object remembered9 = composer.rememberedValue();
            if (statusChanged || remembered9 == empty) {
                remembered9 = new CouponStatusEffect(couponKey, status, 0);
                composer.updateRememberedValue(remembered9);
            }
            EffectsKt.DisposableEffect(couponKey, (Function1) remembered9, composer);
            String key = (String) commandKey.getValue();
            String decisionText = decision != null ? decision.optString("decision") : null;
            boolean decisionChanged = composer.changed(commandKey) | composer.changedInstance(decision);
            Object remembered10 = composer.rememberedValue();
            if (decisionChanged || remembered10 == empty) {
                remembered10 = new MediaSuspendLambda(decision, commandKey, null, 6);
                composer.updateRememberedValue(remembered10);
            }
            // Keyed on the command key and the decision text, so this effect reruns when either
            // changes.
            EffectsKt.LaunchedEffect(key, decisionText, (SuspendLambda) remembered10, composer);
            // An empty or non-numeric stake parses to null, which blocks submission below.
            Integer stake = Strings.toIntOrNull((String) stakeInput.getValue());
            Long available;
            long availableValue;
            // A missing day entry or balance counts as 0, so nothing can be staked.
            if (dayEntry != null && (available = dayEntry.balance) != null) {
                availableValue = available;
            } else {
                availableValue = 0L;
            }
            boolean canSubmit;
            // The selection must carry a terms version and no block reason. It also needs a price,
            // a joined day entry and a whole stake of at least 100 that fits the balance and, when
            // set, maxSafeStake. For example, a stake of 150 with a balance of 120 fails, and a
            // stake of 100 with a balance of 500 but a max safe stake of 80 also fails.
            if (!pending && !acceptedLive && (claim != null ? claim.selection.blockReason : null) == null
                    && (claim != null ? claim.selection.termsVersion : null) != null) {
                SelectionInput first = claim.selection;
                SelectionInput second = claim.selection;
                if (first.priceDecimal != null && dayEntry != null && dayEntry.joined && stake != null && stake.intValue() >= 100
                        && availableValue >= stake.intValue() && (second.maxSafeStake == null || stake.intValue() <= second.maxSafeStake)) {
                    canSubmit = true;
                } else {
                    canSubmit = false;
                }
            } else {
                canSubmit = false;
            }
            // The submit effect restarts when the coordinator, the scope, any claim key, pending
            // or acceptedLive changes.
            Object[] effectKeys = new Object[8];
            Boolean pendingBox = pending;
            Boolean acceptedBox = acceptedLive;
            effectKeys[0] = coordinator;
            effectKeys[1] = appScope;
            effectKeys[2] = eventId;
            effectKeys[3] = market;
            effectKeys[4] = line;
            effectKeys[5] = selection;
            effectKeys[6] = pendingBox;
            effectKeys[7] = acceptedBox;
            // Non-short-circuit | keeps all four changed checks running on every pass.
            boolean submitChanged = composer.changed(pending) | composer.changed(acceptedLive)
                    | composer.changedInstance(coordinator) | composer.changedInstance(appScope);
            Object submitEffect = composer.rememberedValue();
            if (submitChanged || submitEffect == empty) {
                submitEffect = new BetSubmitEffect(pending, acceptedLive, coordinator, appScope, null, 2);
                composer.updateRememberedValue(submitEffect);
            }
            EffectsKt.LaunchedEffect(effectKeys, (SuspendLambda) submitEffect, composer);
            String betId = bet != null ? bet.id : null;
            boolean betChanged = composer.changedInstance(bet) | composer.changed(commandKey) | composer.changed(stakeInput)
                    | composer.changed(anyPrice);
            Object syncEffect = composer.rememberedValue();
            if (betChanged || syncEffect == empty) {
                syncEffect = new BetSyncEffect(bet, commandKey, stakeInput, anyPrice, null, 1);
                composer.updateRememberedValue(syncEffect);
            }
            // Keyed on the bet id, so this effect restarts when the matching pending bet changes
            // or goes away.
            EffectsKt.LaunchedEffect((SuspendLambda) syncEffect, composer, betId);
            boolean coordinatorChanged = composer.changedInstance(decision) | composer.changedInstance(coordinator);
            Object coordinatorTask = composer.rememberedValue();
            if (coordinatorChanged || coordinatorTask == empty) {
                coordinatorTask = new CoordinatorTask(decision, coordinator, null, 27);
                composer.updateRememberedValue(coordinatorTask);
            }
            // Keyed on the decision object, so a new receipt restarts this task.
            EffectsKt.LaunchedEffect((SuspendLambda) coordinatorTask, composer, decision);
            JSONObject acceptedBet;
            if (acceptedLive && decision != null) {
                acceptedBet = decision.optJSONObject("bet");
            } else {
                acceptedBet = null;
            }
            String price;
            // The accepted bet's price_decimal is preferred; the null fallback in optString makes
            // a missing key fall through to the claim's selection price.
            if (acceptedBet == null || (price = acceptedBet.optString("price_decimal", null)) == null) {
                price = claim != null ? claim.selection.priceDecimal : null;
            }
            JSONObject marketJson;
            ServerMarketTerms details;
            // The terms shown come from the accepted bet's market JSON when present. Otherwise
            // they come from the claim's market terms, and as a last resort they are built from
            // market, line, sport and marketType.
            if (acceptedBet != null && (marketJson = acceptedBet.optJSONObject("market")) != null) {
                details = RequestUtils.parseMarketRules(sport, marketJson);
            } else {
                if (claim != null) {
                    details = claim.market.terms;
                } else {
                    details = null;
                }
                if (details == null) {
                    details = ValidationUtils.INSTANCE.getOrCreateMatchInfo(market, line, sport, marketType);
                }
            }
            long background = ContentColors.getSurface(composer);
            SheetModel sheetState = SheetModel.rememberState(6, 2, composer);
            // The flag moves configSource's slot down from bits 7 to 9 into slot 0 and marks the
            // second argument as static. For example, a changed configSource sets bit 8 (256),
            // which shifts to 4, meaning different, in slot 0.
            ModalBottomSheetKt.ModalBottomSheet(configSource, TestTagKt.testTag(NoBrush.INSTANCE, "live-consent-coupon"), sheetState, 0.0F,
                    false, null, background, 0L, 0L, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(727661810,
                    new LiveConsentScreen(flowBuffer, acceptedLive, details, selection, eventName, marketName, price, decision,
                    pending, stakeInput, couponKey, stake, market, line, claim, availableValue, dayEntry, coroutineScope,
                    coordinator, commandKey, canSubmit, anyPrice, liveEnabled, configSource, selectionName, scoreText,
                    oddsText, periodText, acceptedBet, betState, preferences, submitted), composer), composer,
                    dirty2 >> 6 & 0xe | 0x30, 8120);
        } else {
            // Reached only when every parameter reported unchanged.
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // Flag 1 tells the restart block that it is rerunning after a full pass, not after the
        // early return without a coordinator.
        update = new LiveCouponRecompose(eventId, market, line, selection, eventName, marketName, selectionName, oddsText,
                sport, scoreText, periodText, marketType, configSource, changed, changed1, 1);
        restartScope.block = update;
    }

    // Maps a live-bet error code to the message shown in the coupon.
    public static final String liveErrorMessage(String str) {
        // The null check is required because a Java switch on a null String throws
        // NullPointerException.
        if (str != null) {
            switch (str) {
                // Related codes share a message; for example, both price and terms changes ask the
                // user to check the odds and confirm again.
                case "LIVE_TERMS_CHANGED":
                case "LIVE_PRICE_CHANGED":
                    return "Условия изменились. Проверьте коэффициент и подтвердите пари ещё раз.";
                case "LIVE_SOURCE_REVIEW":
                case "LIVE_TERMS_REVIEW":
                    return "Проверяем изменение матча. Сумма пари сохранена.";
                case "LIVE_CONTROL_PENDING":
                case "LIVE_SCORE_STALE":
                case "LIVE_SCORE_UNAVAILABLE":
                    return "Уточняем счёт. Приём возобновится автоматически.";
                case "LIVE_COMMAND_EXPIRED":
                    return "Пари не принято. Время проверки истекло.";
                case "OPERATION_UNRESOLVED":
                case "OPERATION_NOT_FOUND":
                    return "Проверяем результат отправки.";
                case "LIVE_NOT_RECEIVED":
                    return "Пари не принято: отправка не была зарегистрирована. Можно подтвердить его заново.";
                case "INSUFFICIENT_BALANCE":
                case "INSUFFICIENT_FUNDS":
                    return "Недостаточно баллов.";
                case "ACCOUNT_CHANGED":
                    return "Аккаунт изменился. Откройте купон заново.";
            }
        }
        // The fallback for null and for any code not listed, telling the user that the stake and
        // the chosen outcome are kept.
        return "Пари сейчас недоступно. Сумма и выбранный исход сохранены.";
    }

    /**
     * The coordinator is rebuilt only when eventId changes. A null eventId yields a null
     * coordinator.
     */
    public static final LiveBetCoordinator rememberLiveCouponRepository(String eventId, Function0 configSource, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
        CoroutineScope appScope = LifecycleScopes.lifecycleScope((androidx.lifecycle.LifecycleOwner) composer.consume(AndroidCompositionLocals.LocalLifecycleOwner));
        // Wrapping configSource in updated state lets the dispatcher reach the latest callback
        // without rebuilding the coordinator.
        MutableState currentSource = SnapshotStateKt.rememberUpdatedState(configSource, composer);
        boolean changed = composer.changed(eventId);
        Object remembered = composer.rememberedValue();
        EmptySlot empty = SlotTable.EMPTY;
        if (changed || remembered == empty) {
            if (eventId != null) {
                // One session store instance is shared by the remote handler and the coordinator.
                SecureSessionStore secureSessionStore = new SecureSessionStore(context, ServerAddresses.apiBase());
                remembered = new LiveBetCoordinator(eventId, new RemoteDataHandler(ServerAddresses.apiBase(), secureSessionStore),
                        secureSessionStore, Objects.requireNonNull(context.getNoBackupFilesDir()),
                        new SideEffectDispatcher(currentSource, 25));
            } else {
                remembered = null;
            }
            composer.updateRememberedValue(remembered);
        }
        LiveBetCoordinator liveBetCoordinator = (LiveBetCoordinator) remembered;
        // The task restarts whenever a new coordinator is built or the lifecycle scope changes,
        // matching the keys passed to LaunchedEffect.
        boolean instanceChanged = composer.changedInstance(liveBetCoordinator) | composer.changedInstance(appScope);
        Object remembered1 = composer.rememberedValue();
        if (instanceChanged || remembered1 == empty) {
            remembered1 = new CoordinatorTask(liveBetCoordinator, appScope, null, 28);
            composer.updateRememberedValue(remembered1);
        }
        EffectsKt.LaunchedEffect(liveBetCoordinator, appScope, (SuspendLambda) remembered1, composer);
        return liveBetCoordinator;
    }
}
