/*
 * Builds the bet screens' UI: a status strip for a pending action, read-only and interactive bet
 * detail views, and an empty-state card. Each function opens a restart group, folds per-parameter
 * change checks into a flags word, and skips its body when nothing relevant changed. Whatever path
 * it takes, it closes the group and registers a restart block holding its original arguments, so
 * the same call can be replayed. The detail view keeps several pieces of saveable state keyed on
 * different subsets of the bet's fields, and shows a dialog while one of them holds true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import android.os.SystemClock;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/// Composables for the bet screens: the pending-status strip, bet detail views and the empty state.
public abstract class BetMessages {
    /**
     * Shared rounded corner shape with a radius of 20, created once per class load.
     */
    public static final Shape DefaultPadding = RoundedCornerShapeKt.RoundedCornerShape(20.0F);

    /// The small status strip shown while a pending join or bet is being checked. Its two buttons are
    /// disabled while the client is busy; for a pending bet an extra explainer line appears.
    /// Nothing is shown when there is no pending action, or when a non-join action already has a draft.
    public static final void ContestStatusRow(ClientState state, Function1 tracker, Composer composer, int changed) {
        // getClass() on a null argument throws NullPointerException, so a null state or tracker
        // fails here before any group is opened.
        state.getClass();
        // The busy flag is read once, up front; both buttons below use this captured value, so
        // their enabled state cannot diverge within one pass.
        boolean locked = state.busy;
        tracker.getClass();
        composer.startRestartGroup(-1087709);
        // Bit 4 or 2 marks whether state changed, and 32 or 16 marks the tracker. With both
        // unchanged and a zero changed value, flags is 18, so flags & 19 equals 18 and the body
        // may be skipped.
        int flags = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(tracker) ? 32 : 16);
        RecomposeScope scope;
        if (!composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            PendingAction pending = state.pending;
            // With no pending action the function leaves early; it still ends the restart group
            // and stores a restart block, tagged 0.
            if (pending == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new StatusRowRestart(state, tracker, changed, 0);
                }
                return;
            }
            String action = pending.kind;
            // Hides the strip for any non-join action once a draft exists. For example, kind "bet"
            // with a draft shows nothing, while kind "join" with a draft still shows the strip.
            if (!action.equals("join") && state.draft != null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new StatusRowRestart(state, tracker, changed, 1);
                }
                return;
            }

            // The container gets the test tag "pending-recovery", an accent colour at 0.09
            // alpha, the card shape, and then 12 units of padding.
            ChainableStep background = BackgroundKt.background(TestTagKt.testTag(NoBrush.INSTANCE, "pending-recovery"),
                    ColorKt.copy(0.09f, ContentColors.getAccent(composer)),
                    DefaultPadding);
            ChainableStep modifier = PaddingKt.padding(background, 12.0f);
            MeasurePolicy alignment = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
            // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its high and low
            // halves; the node stores that int.
            int hashValue = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap slot = composer.currentCompositionLocalMap();
            ChainableStep chainable = ComposedModifier.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            Function0 factory = LayoutNode.CONSTRUCTOR;
            // A fresh node is created only while inserting; otherwise the existing node is reused.
            // The setters below then write alignment, locals, key hash and modifier onto it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeUiNode.SET_MEASURE_POLICY;
            Updater.set(setPolicy, composer, alignment);
            NodeSetter setLocals = ComposeUiNode.SET_LOCALS;
            Updater.set(setLocals, composer, slot);
            Integer insetModifier = hashValue;
            NodeSetter setKeyHash = ComposeUiNode.SET_KEY_HASH;
            Updater.set(setKeyHash, composer, insetModifier);
            Updater.finish(composer);
            NodeSetter setModifier = ComposeUiNode.SET_MODIFIER;
            Updater.set(setModifier, composer, chainable);

            String label;
            // Only "join" gets the first label; every other kind, including "bet", gets the
            // second.
            if (action.equals("join")) {
                label = "Проверяем вступление в конкурс";
            } else {
                label = "Проверяем отправленное пари";
            }
            showLabel(label, false, null, composer, 0, 6);
            // The explainer line is added only for "bet". The else branch also opens a replace
            // group, so the single endReplaceGroup below is balanced on both paths.
            if (action.equals("bet")) {
                composer.startReplaceGroup(37262577);
                showLabel("До получения ответа новые пари недоступны.", true, null, composer, 54, 4);
            } else {
                composer.startReplaceGroup(1155193705);
            }
            composer.endReplaceGroup();

            MeasurePolicy painter = RowKt.rowMeasurePolicy(Arrangement.START, Alignment.TOP, composer, 0);
            int key = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap slot2 = composer.currentCompositionLocalMap();
            ChainableStep chainable2 = ComposedModifier.materialize(composer, NoBrush.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, painter);
            Updater.set(setLocals, composer, slot2);
            Updater.setCompositeKeyHash(key, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, chainable2);

            // Callbacks are recreated only when the tracker changed.
            int keyChange = flags & 0x70;
            // Only the tracker bits are tested, so a change in state alone keeps the callbacks
            // already remembered.
            boolean shouldRecreate = keyChange == 32;
            Object retainer = composer.rememberedValue();
            EmptySlot empty = SlotTable.EMPTY;
            if (shouldRecreate || retainer == empty) {
                // The second argument separates the two tracker actions: 3 for the primary button,
                // 4 for the secondary one.
                retainer = new TrackerCallback(tracker, 3);
                composer.updateRememberedValue(retainer);
            }

            // Both buttons are enabled exactly when the client was not busy at entry.
            ButtonKt.Button((Function0) retainer, null, !locked, null, null, null,
                    ButtonLabelRenderer.RESEND_LABEL, composer, 0x30000000, 506);

            boolean mateChanged = keyChange == 32;
            Object retainer2 = composer.rememberedValue();
            if (mateChanged || retainer2 == empty) {
                retainer2 = new TrackerCallback(tracker, 4);
                composer.updateRememberedValue(retainer2);
            }

            ButtonKt.Button((Function0) retainer2, null, !locked, null, null, null,
                    ButtonLabelRenderer.CANCEL_LABEL, composer, 0x30000000, 506);
            // These two calls close the row node and then the column node, in the reverse of the
            // order they were opened.
            composer.endNode();
            composer.endNode();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The normal path registers its restart block with tag 2, after tags 0 and 1 on the two
        // early returns.
        scope.block = new StatusRowRestart(state, tracker, changed, 2);
    }

    /** Read-only bet details, tagged for analytics as "bet_detail_view" with the live/prematch mode. */
    public static final void BetDetailView(BetEntry match, Composer composer, int changed) {
        match.getClass();
        String entityId = match.id;
        composer.startRestartGroup(1717640801);
        int flags = changed | (composer.changed(match) ? 4 : 2);
        RecomposeScope scope;
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            // The mode is "live" when the match status reports live and "prematch" otherwise.
            Map vars1 = Collections.singletonMap("mode", "live".equals(match.matchStatus) ? "live" : "prematch");
            vars1.getClass();
            Map vars2 = Collections.singletonMap("entity_id", entityId);
            vars2.getClass();
            // Both single-entry maps, together with the entity id and the "bet_detail_view" name,
            // are passed into the modifier that wraps the whole column.
            ChainableStep attrs = SportsFeedUtils.evaluateWithContext(
                    NoBrush.INSTANCE, entityId, "bet_detail_view", vars1, vars2, false, 16);
            ComposableLambdaImpl body = ComposableLambdaKt.rememberComposableLambda(1420363193, new MatchCardContent(match, 0), composer);
            ColumnLayout(attrs, body, composer, 48, 0);
        }
        scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DetailViewRestart(changed, 2, match);
        }
    }

    /// Bet details with the remembered screen state, plus a dialog shown while its flag is set.
    public static final void BetDetailsContent(
            Member match,
            boolean includeSpecOverlay,
            boolean joinOnly,
            Integer initialLine,
            Function2 onJoinPending,
            Composer composer,
            int changed) {
        String category = match.rulesVersion;
        boolean entity = match.adultAccepted;
        String stake = match.nickname;
        String entityId = match.id;
        onJoinPending.getClass();
        composer.startRestartGroup(-1822149852);
        int flags = changed
                | (composer.changed(match) ? 4 : 2)
                | (composer.changed(includeSpecOverlay) ? 32 : 16)
                | (composer.changed(joinOnly) ? 256 : 128)
                | (composer.changed(initialLine) ? 2048 : 1024)
                | (composer.changedInstance(onJoinPending) ? 16384 : 8192);
        // 9363 sums bit 1 with the "changed" bit of each of the five parameters (1, 2, 16, 128,
        // 1024 and 8192). A result of 9362 means every parameter reported unchanged and bit 0 is
        // clear, which allows the skip.
        if (!composer.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
            composer.skipToGroupEnd();
        } else {
            // The checking flag is keyed on all four bet fields, so changing any one of them
            // resets it.
            Object[] keys = new Object[]{entityId, stake, entity, category};
            Object holder = composer.rememberedValue();
            EmptySlot empty = SlotTable.EMPTY;
            if (holder == empty) {
                // This producer is remembered once and never rebuilt; only the saveable keys
                // decide when its value resets.
                holder = new StateInitializer(10);
                composer.updateRememberedValue(holder);
            }
            MutableState isChecking = (MutableState) RememberSaveableKt.rememberSaveable(
                    keys, (Function0) holder, composer, 48);

            // changed_1 equals 4 exactly when the match parameter reported a change. Only then are
            // the two match-based initialisers rebuilt.
            int changed_1 = flags & 14;
            Object[] keys1 = new Object[]{entityId, stake};
            Object holder_1 = composer.rememberedValue();
            if (changed_1 == 4 || holder_1 == empty) {
                holder_1 = new DetailStateInit(match, 0);
                composer.updateRememberedValue(holder_1);
            }
            // This state is keyed on entity id and stake only, so a new category leaves it
            // untouched.
            MutableState liveLive = (MutableState) RememberSaveableKt.rememberSaveable(
                    keys1, (Function0) holder_1, composer, 0);

            Object[] keys2 = new Object[]{entityId, entity, category};
            Object holder_2 = composer.rememberedValue();
            if (changed_1 == 4 || holder_2 == empty) {
                holder_2 = new DetailStateInit(match, 1);
                composer.updateRememberedValue(holder_2);
            }
            MutableState json = (MutableState) RememberSaveableKt.rememberSaveable(
                    keys2, (Function0) holder_2, composer, 0);

            // The dialog flag is keyed on the entity id alone; it survives changes to the stake,
            // entity or category.
            Object[] keys4 = new Object[]{entityId};
            Object holder_4 = composer.rememberedValue();
            if (holder_4 == empty) {
                holder_4 = new StateInitializer(11);
                composer.updateRememberedValue(holder_4);
            }
            MutableState winnerText = (MutableState) RememberSaveableKt.rememberSaveable(
                    keys4, (Function0) holder_4, composer, 48);

            boolean showDetails;
            // The details are hidden only for a complete match that is not being checked. If
            // isChecking is true, they stay visible even after completion.
            if (match.isComplete() && !((Boolean) isChecking.getValue()).booleanValue()) {
                showDetails = false;
            } else {
                showDetails = true;
            }
            // The body receives all four state holders, so it can read and update them.
            ComposableLambdaImpl body = ComposableLambdaKt.rememberComposableLambda(146057932,
                    new LeagueScreenLambda(match, showDetails, includeSpecOverlay, liveLive, onJoinPending, json, isChecking, winnerText), composer);
            ColumnLayout(null, body, composer, 48, 1);

            // The dialog appears while the winnerText state holds true.
            if (((Boolean) winnerText.getValue()).booleanValue()) {
                composer.startReplaceGroup(428059684);
                long primaryColor = ContentColors.getSurface(composer);

                boolean changed_2 = composer.changed(winnerText);
                Object holder_6 = composer.rememberedValue();
                // The dismiss action is rebuilt whenever the winnerText holder itself changes, so
                // it always refers to the current holder.
                if (changed_2 || holder_6 == empty) {
                    holder_6 = new StateSetter(winnerText, 16);
                    composer.updateRememberedValue(holder_6);
                }
                ComposableLambdaImpl topContent = ComposableLambdaKt.rememberComposableLambda(-1993922825, new ItemSource(winnerText, 10), composer);
                ComposableLambdaImpl bottomContent = ComposableLambdaKt.rememberComposableLambda(-1148203950,
                        new DialogText(joinOnly, initialLine, 4), composer);

                // The remembered dismiss action is the first argument, and the surface colour is
                // passed as the colour; the three 0L arguments and the nulls are left as given.
                AlertDialogKt.AlertDialog(
                        (Function0) holder_6,
                        topContent,
                        null,
                        null,
                        ModifierKit.dialogIcon,
                        bottomContent,
                        null,
                        primaryColor,
                        0L,
                        0L,
                        0L,
                        null,
                        composer,
                        0x1b0030,
                        0x3e9c);
                composer.endReplaceGroup();
            } else {
                // An empty replace group keeps the group structure the same shape whether or not
                // the dialog is shown.
                composer.startReplaceGroup(428945726);
                composer.endReplaceGroup();
            }
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps all five original arguments plus changed, so a replay
            // recomposes with identical inputs.
            scope.block = new DetailsRestart(match, includeSpecOverlay, joinOnly, initialLine, onJoinPending, changed);
        }
    }

    /// Empty-state card built from the given container.
    public static final void BetEmptyState(SortKey container, Composer composer, int changed) {
        container.getClass();
        composer.startRestartGroup(-1991600002);
        // With only one parameter, flags & 3 equals 2 exactly when the container reported no
        // change and bit 0 is clear.
        int flags = changed | (composer.changed(container) ? 4 : 2);
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambdaImpl body = ComposableLambdaKt.rememberComposableLambda(1958301656,
                    new ValueWrapper(10, container), composer);
            // The container is not drawn directly; it is captured by the content lambda passed as
            // the body.
            showContainer(null, body, composer, 48, 1);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EmptyStateRestart(container, changed, 2);
        }
    }

    /*
     * Renders the root screen of a predictions app through a Compose-style composer: each call records
     * or reuses UI nodes and remembered values in a fixed order. Until the client has a session, a
     * connection state or an error, it shows only a title bar and a spinner, then returns early. After
     * that it collects the client, refresh, account, update and chat states and remembers the
     * navigation selections. It starts keyed effects for tab sync, connection, daily bonus, inbox,
     * auth and matches, then passes everything into MainContent under four provided locals.
     */

  /**
   * Draws the whole screen, or skips it when the composer decides nothing relevant changed.
   * `changed` carries the caller's change bits, and the method adds one of two bits per parameter;
   * for example, a changed viewModel adds 4 and an unchanged one adds 2. All rememberedValue reads
   * are positional. Every branch must therefore open and close the same groups in the same order,
   * and no remember call may be added or removed conditionally without its own replace group.
   * Otherwise stored values would be handed to the wrong slot on recomposition.
   */
  public static final void PredictionsContent(
      DeepLinkViewModel viewModel,
      boolean showOnboarding,
      Function1 onLoginClick,
      boolean forceUpdate,
      Function1 onUpdate,
      UpdateChecker updateDialogHost,
      boolean showUpdateDialogRequested,
      Function1 onLogout,
      Composer composer,
      int changed
  ) {
    // getClass() here and on onLoginClick works as a null check: a null viewModel or login
    // callback throws NullPointerException before any group is opened.
    viewModel.getClass();
    AuthRepository authRepository = viewModel.authRepository;
    onLoginClick.getClass();
    composer.startRestartGroup(-828334026);
    // Each parameter contributes one of two bits: the higher one when the composer reports it
    // changed, the lower one otherwise. Later code reads single fields back out of `dirty`, for
    // example `dirty & 0xe == 4` for the viewModel.
    int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(showOnboarding) ? 32 : 16) | (composer.changedInstance(onLoginClick) ? 256 : 128) | (composer.changed(forceUpdate) ? 2048 : 1024) | (composer.changedInstance(onUpdate) ? 16384 : 8192) | (composer.changedInstance(updateDialogHost) ? 131072 : 65536) | (composer.changed(showUpdateDialogRequested) ? 1048576 : 524288) | (composer.changedInstance(onLogout) ? 8388608 : 4194304);
    // When this is false, the else branch skips straight to the group end and no state or effects
    // are touched.
    if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
      State clientState = SnapshotStateKt.collectAsState(authRepository.getClientState(), composer);
      // Nothing loaded yet: show the title and a loading spinner.
      if (((ClientState) clientState.getValue()).data == null && ((ClientState) clientState.getValue()).connection == ConnectionState.Loading && ((ClientState) clientState.getValue()).message == null) {
        // The loading branch has its own replace group key, so the composer can tell its slots
        // apart from the full screen's slots.
        composer.startReplaceGroup(1983784472);
        ChainableStep modifierFillMaxSize = BackgroundKt.background(SizeKt.FILL_MAX_SIZE, ContentColors.getBackground(composer), Shapes.RECTANGLE);
        WeakHashMap weakHashMap = InsetsRegistry.registry;
        long primaryColor = ContentColors.getAccent(composer);
        long surfaceColor = ContentColors.getSurface(composer);
        // Draws a gradient from the theme accent to the surface colour over the full-size primary
        // background; this modifier is the outer column's modifier.
        ChainableStep gradientModifier = DrawModifierKt.drawBehind(modifierFillMaxSize, new ConfiguredFlow(primaryColor, surfaceColor));
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
            Arrangement.TOP, Alignment.START, composer, 0);
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
        ChainableStep columnModifier = ComposedModifier.materialize(
            composer, gradientModifier);
        ComposeUiNode.Companion.getClass();
        // Opens the outer column node. On first insertion a node is created; on recomposition the
        // existing node is reused, and the updates below only reapply the policy, locals, hash and
        // modifier.
        composer.startReusableNode();
        boolean inserting = composer.inserting;
        Function0 nodeConstructor = LayoutNode.CONSTRUCTOR;
        if (inserting) {
          composer.createNode(nodeConstructor);
        } else {
          composer.useNode();
        }
        NodeSetter setPolicyKey = ComposeUiNode.SET_MEASURE_POLICY;
        Updater.set(
            setPolicyKey, composer, columnPolicy);
        NodeSetter setLocalsKey = ComposeUiNode.SET_LOCALS;
        Updater.set(
            setLocalsKey, composer, localMap);
        Integer boxedHash = hashCode;
        NodeSetter setHashKey = ComposeUiNode.SET_KEY_HASH;
        Updater.set(
            setHashKey, composer, boxedHash);
        Updater.finish(composer);
        NodeSetter setModifierKey = ComposeUiNode.SET_MODIFIER;
        Updater.set(
            setModifierKey, composer, columnModifier);
        // These aliases hold the same keys and constructor, so the inner box node can be set up
        // with the same four updates as the column.
        NodeSetter composerKey = setModifierKey;
        Function0 providableLocal = nodeConstructor;
        NodeSetter composerKey2 = setHashKey;
        NodeSetter composerKey3 = setLocalsKey;
        NodeSetter composerKey4 = setPolicyKey;
        ScreenHeader.show(
            "Лига Прогнозов", true,
            null, 0, null, false, null, false, false, false, composer, 54, 2044);
        // Weight 1 with fill makes the box take all height left under the title bar, so the
        // spinner sits in the remaining area.
        ChainableStep boxModifier = RowColumnImplKt.weight(NoBrush.INSTANCE, 1.0f, true);
        MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(
            Alignment.TOP_START, false);
        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
        ChainableStep boxContentModifier = ComposedModifier.materialize(
            composer, boxModifier);
        composer.startReusableNode();
        // Same create-or-reuse step as the outer column, now for the box that holds the spinner.
        if (composer.inserting) {
          composer.createNode(providableLocal);
        } else {
          composer.useNode();
        }
        Updater.set(
            composerKey4, composer, boxPolicy);
        Updater.set(
            composerKey3,
            composer, localMap2);
        Updater.setCompositeKeyHash(
            hashCode2, composer,
            composerKey2, composer);
        Updater.set(composerKey, composer,
            boxContentModifier);
        ProgressIndicators.CircularProgressIndicator(null, ContentColors.getAccent(composer), 0.0f, 0L, 0, 0.0f, composer, 0, 61);
        // Closes the box node, then the column node, then the loading replace group, in the
        // reverse of the order they were opened.
        composer.endNode();
        composer.endNode();
        composer.endReplaceGroup();
        RecomposeScope restartScope = composer.endRestartGroup();
        // The early return must still register a restart block. Without it, a later change to the
        // client state could not re-run this function with the same arguments and leave the
        // loading view.
        if (restartScope != null) {
          restartScope.block = new ContentRecomposer(viewModel, showOnboarding, onLoginClick, forceUpdate, onUpdate, updateDialogHost, showUpdateDialogRequested, onLogout, changed, 1);
          return;
        }
        return;
      }
      // The non-loading path opens and closes an empty group under a different key, so both
      // branches leave matching group structure before the shared slots below.
      composer.startReplaceGroup(1984141964);
      composer.endReplaceGroup();
      ContestInfo pageRequest = ((ClientState) clientState.getValue()).data;
      String userId;
      if (pageRequest != null) {
        userId = pageRequest.user.id;
      } else {
        userId = null;
      }
      int viewModelFlags = dirty & 0xe;
      int viewModelChanged = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
      Object refreshAction = composer.rememberedValue();
      EmptySlot empty = SlotTable.EMPTY;
      // The refresh callback is rebuilt only on first composition or when the viewModel changes.
      // The live-bet coordinator therefore receives the same callback object across ordinary
      // recompositions.
      if (viewModelChanged != 0 || refreshAction == empty) {
        DispatchedTask refresh = new DispatchedTask(0, viewModel, DeepLinkViewModel.class, "refresh", "refresh()V", 0, 21);
        composer.updateRememberedValue(refresh);
        refreshAction = refresh;
      }
      LiveBetCoordinator liveBetCoordinator = LiveCouponUi.rememberLiveCouponRepository(userId, (Function0) refreshAction, composer);
      State refreshState = SnapshotStateKt.collectAsState(viewModel.refreshState, composer);
      ClaimHolder claimHolder = authRepository.getClaimHolder();
      String accountID = authRepository.getApiBase();
      ClaimHolder accountCache = claimHolder;
      State accountState = SnapshotStateKt.collectAsState(accountCache.state, composer);
      ContestInfo pageRequest2 = ((ClientState) clientState.getValue()).data;
      // The current user id, or null when signed out, is the key for this saved selection, so a
      // different user gets state from the initializer again.
      Object[] selectionKeys = {pageRequest2 != null ? pageRequest2.user.id : null};
      Object selectionInit = composer.rememberedValue();
      if (selectionInit == empty) {
        selectionInit = new InitialStateFactory(25);
        composer.updateRememberedValue(selectionInit);
      }
      MutableState savedSelection = (MutableState) RememberSaveableKt.rememberSaveable(selectionKeys, (Function0) selectionInit, composer, 48);
      Object rememberedHost = composer.rememberedValue();
      if (rememberedHost == empty) {
        rememberedHost = new MessageHost();
        composer.updateRememberedValue(rememberedHost);
      }
      MessageHost messageHost = (MessageHost) rememberedHost;
      RefreshState refreshResultState = (RefreshState) refreshState.getValue();
      boolean refreshStateChanged = composer.changed(refreshState);
      Object refreshEffect = composer.rememberedValue();
      // The refresh effect is recreated whenever the refresh state object changes and is keyed by
      // the current refresh result. It re-runs against the message host each time a new result
      // arrives.
      if (refreshStateChanged || refreshEffect == empty) {
        refreshEffect = new MultiSuspendTask(messageHost, refreshState, null, 15);
        composer.updateRememberedValue(refreshEffect);
      }
      EffectsKt.LaunchedEffect((SuspendLambda) refreshEffect, composer, refreshResultState);
      Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
      State updatesState = SnapshotStateKt.collectAsState(authRepository.getDataStore().getStateHolder(), composer);
      StateFlow stateHolder;
      if (updateDialogHost != null) {
        stateHolder = updateDialogHost.uiState;
      } else {
        stateHolder = null;
      }
      // The two branches use different replace group keys because only one of them calls
      // collectState. Sharing a key would let a null/non-null switch of updateDialogHost reuse the
      // wrong slot.
      State dialogFlow;
      if (stateHolder == null) {
        composer.startReplaceGroup(1984886862);
        composer.endReplaceGroup();
        dialogFlow = null;
      } else {
        composer.startReplaceGroup(-1459992045);
        dialogFlow = SnapshotStateKt.collectAsState(stateHolder, composer);
        composer.endReplaceGroup();
      }
      if (dialogFlow == null) {
        composer.startReplaceGroup(1984920095);
        Object rememberedDialog = composer.rememberedValue();
        if (rememberedDialog == empty) {
          rememberedDialog = SnapshotState.mutableStateOf(new UiState(null, null, false, 1023));
          composer.updateRememberedValue(rememberedDialog);
        }
        dialogFlow = (State) rememberedDialog;
      } else {
        composer.startReplaceGroup(-1459992492);
      }
      composer.endReplaceGroup();
      State dialogState = dialogFlow;
      Object rememberedCounter = composer.rememberedValue();
      // The seen-update count is read from SharedPreferences only on first composition; later
      // preference changes are not picked up until this slot is recreated.
      if (rememberedCounter == empty) {
        int seen = context.getSharedPreferences("ui29-inbox", 0).getInt("update-seen", 0);
        IntState counter = new IntState(seen);
        composer.updateRememberedValue(counter);
        rememberedCounter = counter;
      }
      IntState updateSeenCounter = (IntState) rememberedCounter;
      Object[] tabKeys = new Object[0];
      Object tabInit = composer.rememberedValue();
      if (tabInit == empty) {
        tabInit = new InitialStateFactory(26);
        composer.updateRememberedValue(tabInit);
      }
      // Tab, navigation and overlay state use an empty key array, so they survive recomposition
      // and are not reset when the user changes.
      IntState selectedTab = (IntState) RememberSaveableKt.rememberSaveable(tabKeys, (Function0) tabInit, composer, 48);
      Object[] navigationKeys = new Object[0];
      Object navigationInit = composer.rememberedValue();
      if (navigationInit == empty) {
        navigationInit = new InitialStateFactory(27);
        composer.updateRememberedValue(navigationInit);
      }
      MutableState navigationState = (MutableState) RememberSaveableKt.rememberSaveable(navigationKeys, (Function0) navigationInit, composer, 48);
      ContestInfo pageRequest3 = ((ClientState) clientState.getValue()).data;
      // The opened player and, below, the expanded flag are keyed by user id, so signing in as
      // someone else clears them.
      Object[] playerKeys = {pageRequest3 != null ? pageRequest3.user.id : null};
      Object playerInit = composer.rememberedValue();
      if (playerInit == empty) {
        playerInit = new InitialStateFactory(28);
        composer.updateRememberedValue(playerInit);
      }
      MutableState openedPlayer = (MutableState) RememberSaveableKt.rememberSaveable(playerKeys, (Function0) playerInit, composer, 48);
      Object[] overlayKeys = new Object[0];
      Object overlayInit = composer.rememberedValue();
      if (overlayInit == empty) {
        overlayInit = new InitialStateFactory(29);
        composer.updateRememberedValue(overlayInit);
      }
      MutableState overlayState = (MutableState) RememberSaveableKt.rememberSaveable(overlayKeys, (Function0) overlayInit, composer, 48);
      ContestInfo pageRequest4 = ((ClientState) clientState.getValue()).data;
      Object[] expandedKeys = {pageRequest4 != null ? pageRequest4.user.id : null};
      Object expandedInit = composer.rememberedValue();
      if (expandedInit == empty) {
        expandedInit = new SavedStateFactory(0);
        composer.updateRememberedValue(expandedInit);
      }
      MutableState expandedState = (MutableState) RememberSaveableKt.rememberSaveable(expandedKeys, (Function0) expandedInit, composer, 48);
      FocusManager2 focusManager = (FocusManager2) composer.consume(AndroidCompositionLocals.LocalFocusManager);
      KeyboardController softwareKeyboardController = (KeyboardController) composer.consume(AndroidCompositionLocals.LocalSoftwareKeyboardController);
      // The dismiss callback captures the focus manager, keyboard controller and expanded state.
      // It is rebuilt when any of the three changes, so it never acts on a stale instance.
      boolean focusChanged = composer.changedInstance(focusManager) | composer.changed(softwareKeyboardController) | composer.changed(expandedState);
      Object rememberedDismiss = composer.rememberedValue();
      if (focusChanged || rememberedDismiss == empty) {
        rememberedDismiss = new ResultMapper(focusManager, softwareKeyboardController, expandedState, 24);
        composer.updateRememberedValue(rememberedDismiss);
      }
      Function1 dismissAction = (Function1) rememberedDismiss;
      Object[] panelKeys = new Object[0];
      Object panelInit = composer.rememberedValue();
      if (panelInit == empty) {
        panelInit = new SavedStateFactory(1);
        composer.updateRememberedValue(panelInit);
      }
      MutableState panelState = (MutableState) RememberSaveableKt.rememberSaveable(panelKeys, (Function0) panelInit, composer, 48);
      // Two separate challenge configs and two scroll positions are created. matchesScroll is the
      // one tied to the matches key effect below, and both scroll positions are handed to
      // MainContent.
      LazyListState challengeConfig = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
      LazyListState challengeConfig2 = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
      ResultHandler scrollPosition = SaveableStateHolder.rememberSaveableStateHolder(composer);
      ResultHandler matchesScroll = SaveableStateHolder.rememberSaveableStateHolder(composer);
      Object[] inboxKeys = new Object[0];
      Object inboxInit = composer.rememberedValue();
      if (inboxInit == empty) {
        inboxInit = new InitialStateFactory(23);
        composer.updateRememberedValue(inboxInit);
      }
      MutableState inboxOpen = (MutableState) RememberSaveableKt.rememberSaveable(inboxKeys, (Function0) inboxInit, composer, 48);
      // Picks the route name in priority order: no session gives "login", an open inbox gives
      // "inbox", and an opened player or the expanded profile tab gives "player". Otherwise the
      // name is taken by tab index from the list. For example, tab 2 with nothing open gives
      // "bets", while tab 4 with expandedState set gives "player".
      SportsFeedUtils.ShowText(((ClientState) clientState.getValue()).data == null ? "login"
          : isActive(inboxOpen) ? "inbox"
          : (String) openedPlayer.getValue() == null && (!isExpanded(expandedState) || selectedTab.getIntValue() != 4)
          ? (String) ListUtils.listOf(new String[]{"home", "matches", "bets", "ranking", "profile", "chat"}).get(selectedTab.getIntValue())
          : "player", composer, 0);
      Boolean inboxValue = isActive(inboxOpen);
      Integer tabValue = selectedTab.getIntValue();
      ContestInfo pageRequest5 = ((ClientState) clientState.getValue()).data;
      String userId5 = pageRequest5 != null ? pageRequest5.user.id : null;
      boolean tabSyncChanged = composer.changed(clientState) | composer.changed(inboxOpen) | composer.changed(selectedTab);
      Object tabSync = composer.rememberedValue();
      if (tabSyncChanged || tabSync == empty) {
        tabSync = new TabSyncEffect((MutableState) clientState, inboxOpen, selectedTab);
        composer.updateRememberedValue(tabSync);
      }
      // The tab sync effect re-runs when the inbox flag, the tab index or the user id changes. Its
      // block is rebuilt only when one of the three state objects is replaced.
      EffectsKt.LaunchedEffect(inboxValue, tabValue, userId5, (Function2) tabSync, composer);
      ConnectionState connectionState = ((ClientState) clientState.getValue()).connection;
      boolean clientChanged = composer.changed(clientState);
      Object connectionEffect = composer.rememberedValue();
      if (clientChanged || connectionEffect == empty) {
        connectionEffect = new AnalyticsEventLambda((MutableState) clientState, null, 2);
        composer.updateRememberedValue(connectionEffect);
      }
      // Keyed by the connection state, so the connection effect restarts on every transition, for
      // example Loading to Online.
      EffectsKt.LaunchedEffect((Function2) connectionEffect, composer, connectionState);
      ContestInfo pageRequest6 = ((ClientState) clientState.getValue()).data;
      String str2 = pageRequest6 != null ? pageRequest6.user.id : null;
      // The chat sync source only gets a user id when showUpdateDialogRequested is true; otherwise
      // null is passed.
      ChatSyncSource chatSync = AvatarComposablesKt.rememberAvatarCache(!showUpdateDialogRequested ? null : str2, accountID, composer);
      ContestInfo pageRequest7 = ((ClientState) clientState.getValue()).data;
      String str3 = pageRequest7 != null ? pageRequest7.user.id : null;
      // The chat store gets the user id when showUpdateDialogRequested is true or the chat tab
      // (index 5) is selected. Its boolean argument is true only while chat is selected and the
      // inbox is closed.
      ChatStore chatStore = ChatStores.rememberChatStore(!showUpdateDialogRequested && selectedTab.getIntValue() != 5 ? null : str3, selectedTab.getIntValue() == 5 && !(Boolean) inboxOpen.getValue(), accountID, composer);
      Object rememberedChat = composer.rememberedValue();
      if (rememberedChat == empty) {
        rememberedChat = StateFlowKt.MutableStateFlow(new ChatState());
        composer.updateRememberedValue(rememberedChat);
      }
      // Without a chat store, a remembered flow holding a default ChatState is collected instead,
      // so chatState always has a value to read.
      StateFlow emptyChat = (MutableStateFlow) rememberedChat;
      State chatState = SnapshotStateKt.collectAsState(chatStore != null ? chatStore.getStateFlow() : emptyChat, composer);
      Object rememberedScope = composer.rememberedValue();
      if (rememberedScope == empty) {
        rememberedScope = EffectsKt.rememberCoroutineScope(composer);
        composer.updateRememberedValue(rememberedScope);
      }
      CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
      String chatKey = ((ChatState) chatState.getValue()).conversationKey;
      boolean chatStoreChanged = composer.changedInstance(chatStore);
      Object chatEffect = composer.rememberedValue();
      if (chatStoreChanged || chatEffect == empty) {
        chatEffect = new ChatEffect(chatStore);
        composer.updateRememberedValue(chatEffect);
      }
      // Re-runs when the store instance or its conversation key changes; switching conversations
      // restarts the effect.
      EffectsKt.LaunchedEffect(chatStore, chatKey, (Function2) chatEffect, composer);
      ContestInfo pageRequest8 = ((ClientState) clientState.getValue()).data;
      DailyBonusKey dailyBonusKey;
      if (pageRequest8 != null) {
        ContestDetails membership = pageRequest8.tournament;
        // A bonus key exists only when there is a session with membership info. It pairs the user
        // id with the membership session id, so either changing produces a new key.
        dailyBonusKey = membership != null ? new DailyBonusKey(pageRequest8.user.id, membership.id) : null;
      } else {
        dailyBonusKey = null;
      }
      boolean bonusKeyChanged = composer.changed(dailyBonusKey);
      Object rememberedBonus = composer.rememberedValue();
      // Both bonus states go back to null whenever the bonus key changes, which drops a previous
      // user's or session's bonus data.
      if (bonusKeyChanged || rememberedBonus == empty) {
        rememberedBonus = SnapshotState.mutableStateOf(null);
        composer.updateRememberedValue(rememberedBonus);
      }
      MutableState bonusState = (MutableState) rememberedBonus;
      boolean bonusKeyChanged2 = composer.changed(dailyBonusKey);
      Object rememberedResult = composer.rememberedValue();
      if (bonusKeyChanged2 || rememberedResult == empty) {
        rememberedResult = SnapshotState.mutableStateOf(null);
        composer.updateRememberedValue(rememberedResult);
      }
      MutableState bonusResult = (MutableState) rememberedResult;
      Integer tabValue2 = selectedTab.getIntValue();
      Boolean inboxValue2 = (Boolean) inboxOpen.getValue();
      inboxValue2.getClass();
      boolean bonusSyncChanged = composer.changed(selectedTab) | composer.changed(inboxOpen) | composer.changed(bonusResult);
      Object bonusSync = composer.rememberedValue();
      if (bonusSyncChanged || bonusSync == empty) {
        bonusSync = new TabSyncEffect(selectedTab, inboxOpen, bonusResult);
        composer.updateRememberedValue(bonusSync);
      }
      // The same effect class used for tab sync is reused here with the tab, inbox and bonus
      // result states, keyed by tab, inbox flag and bonus key.
      EffectsKt.LaunchedEffect(tabValue2, inboxValue2, dailyBonusKey, (Function2) bonusSync, composer);
      ContestInfo pageRequest9 = ((ClientState) clientState.getValue()).data;
      ContestDetails membership2;
      Boolean bonusEnabled;
      if (pageRequest9 != null && (membership2 = pageRequest9.tournament) != null) {
        bonusEnabled = membership2.bonusEnabled;
      } else {
        bonusEnabled = null;
      }
      // The bonus effect captures the viewModel and the key, so it is rebuilt when either changes.
      // It is restarted when the key or the bonusEnabled flag changes.
      boolean bonusEffectChanged = (viewModelFlags == 4 || composer.changedInstance(viewModel)) | composer.changedInstance(dailyBonusKey);
      Object bonusEffect = composer.rememberedValue();
      if (bonusEffectChanged || bonusEffect == empty) {
        bonusEffect = new MediaSuspendLambda(viewModel, dailyBonusKey, null, 11);
        composer.updateRememberedValue(bonusEffect);
      }
      EffectsKt.LaunchedEffect(dailyBonusKey, bonusEnabled, (SuspendLambda) bonusEffect, composer);
      Integer currentTabValue = currentTab(selectedTab);
      Boolean inboxValue3 = isActive(inboxOpen);
      ContestInfo currentSession = currentState(clientState).data;
      String currentUserId;
      if (currentSession != null) {
        currentUserId = currentSession.user.id;
      } else {
        currentUserId = null;
      }
      boolean tabEffectChanged = composer.changed(inboxOpen) | composer.changed(selectedTab) | (viewModelFlags == 4 || composer.changedInstance(viewModel));
      Object tabEffect = composer.rememberedValue();
      if (tabEffectChanged || tabEffect == empty) {
        tabEffect = new KeyedEffect(viewModel, inboxOpen, selectedTab, 7);
        composer.updateRememberedValue(tabEffect);
      }
      EffectsKt.LaunchedEffect(currentTabValue, inboxValue3, currentUserId, (Function2) tabEffect, composer);
      Object rememberedStart = composer.rememberedValue();
      // The start time is taken once, on first composition, from the monotonic clock and reused
      // across recompositions.
      if (rememberedStart == empty) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        rememberedStart = new LongHolder(elapsedRealtime);
        composer.updateRememberedValue(rememberedStart);
      }
      LongHolder startTime = (LongHolder) rememberedStart;
      ContestInfo startSession = currentState(clientState).data;
      String startUserId = startSession != null ? startSession.user.id : null;
      boolean clientChanged2 = composer.changed(clientState);
      Object startEffect = composer.rememberedValue();
      if (clientChanged2 || startEffect == empty) {
        // The start effect gets the client state and the start time; it is restarted whenever the
        // user id changes, including sign-in and sign-out.
        startEffect = new MultiSuspendTask(clientState, startTime, null, 13);
        composer.updateRememberedValue(startEffect);
      }
      EffectsKt.LaunchedEffect((SuspendLambda) startEffect, composer, startUserId);
      Lifecycle contestScope = ((LifecycleOwner) composer.consume(AndroidCompositionLocals.LocalLifecycleOwner)).getLifecycle();
      Boolean inboxValue4 = isActive(inboxOpen);
      boolean inboxEffectChanged = composer.changedInstance(contestScope) | (viewModelFlags == 4 || composer.changedInstance(viewModel)) | composer.changed(inboxOpen);
      Object inboxEffect = composer.rememberedValue();
      if (inboxEffectChanged || inboxEffect == empty) {
        InboxEffect effect = new InboxEffect(contestScope, viewModel, inboxOpen);
        composer.updateRememberedValue(effect);
        inboxEffect = effect;
      }
      EffectsKt.LaunchedEffect(contestScope, inboxValue4, (Function2) inboxEffect, composer);
      Boolean showDialogValue = showUpdateDialogRequested;
      ContestInfo authSession = currentState(clientState).data;
      // The auth effect is keyed by four values at once, and any one of them changing restarts it.
      Object[] authKeys = {contestScope, updateDialogHost, showDialogValue, authSession != null ? authSession.user.id : null};
      boolean showDialogChanged = (dirty & 0x380000) == 1048576;
      boolean authChanged = composer.changedInstance(contestScope) | showDialogChanged | composer.changedInstance(context) | ((dirty & 0x70000) == 131072 || composer.changedInstance(updateDialogHost));
      Object authEffect = composer.rememberedValue();
      if (authChanged || authEffect == empty) {
        AuthFlowLambda flow = new AuthFlowLambda(showUpdateDialogRequested, contestScope, context, updateDialogHost, null, 1);
        composer.updateRememberedValue(flow);
        authEffect = flow;
      }
      EffectsKt.LaunchedEffect(authKeys, (SuspendLambda) authEffect, composer);
      // The snapshot is refreshed to the latest client state on every recomposition. The effect
      // keyed below therefore reads current values without restarting on each state change.
      State sessionSnapshot = SnapshotStateKt.rememberUpdatedState(currentState(clientState), composer);
      ContestInfo snapshotSession = currentState(clientState).data;
      String snapshotUserId = snapshotSession != null ? snapshotSession.user.id : null;
      boolean snapshotChanged = composer.changed(clientState) | composer.changedInstance(contestScope) | composer.changed(sessionSnapshot) | (viewModelFlags == 4 || composer.changedInstance(viewModel));
      Object snapshotEffect = composer.rememberedValue();
      if (snapshotChanged || snapshotEffect == empty) {
        snapshotEffect = new SuspendTaskRunner(contestScope, clientState, viewModel, sessionSnapshot, null, 26);
        composer.updateRememberedValue(snapshotEffect);
      }
      EffectsKt.LaunchedEffect(contestScope, snapshotUserId, (SuspendLambda) snapshotEffect, composer);
      // Never lets now fall below the remembered start time, so elapsed times measured from it
      // stay non-negative.
      long now = Math.max(startTime.getLong(), SystemClock.elapsedRealtime());
      // Live only while online, recently updated and the user is active.
      boolean live = false;
      // With updatedAt at 100000, a now of 150000 gives 50000 and can be live, while a now of
      // 170000 gives 70000 and is not. Loading, a failure, disabled live mode or a user status
      // other than "active" also rule it out.
      if (currentState(clientState).connection == ConnectionState.Online) {
        long sinceUpdate = now - currentState(clientState).refreshedElapsed;
        if (0L <= sinceUpdate && sinceUpdate < 60001L && !currentState(clientState).busy && currentState(clientState).message == null && currentState(clientState).deviceReady) {
          ContestInfo liveSession = currentState(clientState).data;
          live = ObjectUtils.areEqual(liveSession != null ? liveSession.user.participationState : null, "active");
        }
      }
      ContestInfo timeSession = currentState(clientState).data;
      long serverTime = timeSession != null ? timeSession.serverTime : 0L;
      long elapsed = now - currentState(clientState).refreshedElapsed;
      // Server time is advanced by the local time since the last update; a negative gap counts as
      // zero. For example, serverTime 1000 and a gap of -5 give 1000, and a gap of 300 gives 1300.
      long currentTime = (elapsed < 0L ? 0L : elapsed) + serverTime;
      ContestInfo keySession = currentState(clientState).data;
      String keyUserId = keySession != null ? keySession.user.id : null;
      SimpleDateFormat dateFormat = FilterState.DATE_FORMAT;
      // The key joins the user id and the day of the estimated server time. A signed-out user
      // gives "matches-null-" followed by the day, and a new day produces a new key.
      String matchesKey = "matches-" + keyUserId + "-" + dateFormat.format(new Date(currentTime));
      Object rememberedKey = composer.rememberedValue();
      if (rememberedKey == empty) {
        rememberedKey = SnapshotState.mutableStateOf(matchesKey);
        composer.updateRememberedValue(rememberedKey);
      }
      // The state is seeded with the first key only; later keys reach it through the effect below,
      // which re-runs when the key string changes.
      MutableState matchesKeyState = (MutableState) rememberedKey;
      boolean matchesKeyChanged = composer.changed(matchesKey) | composer.changedInstance(matchesScroll);
      Object matchesEffect = composer.rememberedValue();
      if (matchesKeyChanged || matchesEffect == empty) {
        matchesEffect = new ApiTask(matchesKey, matchesScroll, matchesKeyState, null, 8);
        composer.updateRememberedValue(matchesEffect);
      }
      EffectsKt.LaunchedEffect((Function2) matchesEffect, composer, matchesKey);
      // Back handling is enabled while the inbox is open, a player is opened, the profile tab is
      // expanded, or any tab other than the first is selected. Only on the home tab with nothing
      // open does back pass through.
      boolean backEnabled = isActive(inboxOpen) || (String) openedPlayer.getValue() != null || isExpanded(expandedState) && currentTab(selectedTab) == 4 || currentTab(selectedTab) != 0;
      boolean backChanged = composer.changed(inboxOpen) | composer.changed(openedPlayer) | composer.changed(expandedState) | composer.changed(selectedTab);
      Object backAction = composer.rememberedValue();
      if (backChanged || backAction == empty) {
        backAction = new BackHandlerAction(inboxOpen, openedPlayer, expandedState, selectedTab, 8);
        composer.updateRememberedValue(backAction);
      }
      BackHandlerKt.BackHandler(backEnabled, (Function0) backAction, composer, 0, 0);
      // The labels are in the same order as the route names used above, so index 5 is chat and
      // index 4 is profile in both lists.
      List tabLabels = ListUtils.listOf(new String[]{"Главная", "Матчи", "Мои пари", "Рейтинг", "Профиль", "Чат"});
      // On the chat tab with the inbox closed, the bar hides only while chat is fullscreen; on
      // every other screen it hides while the client is loading or a refresh is in progress.
      boolean showBottomBar = currentTab(selectedTab) == 5 && !isActive(inboxOpen) ? !((ChatState) chatState.getValue()).fullscreen : !currentState(clientState).busy && !((RefreshState) refreshState.getValue()).inProgress;
      boolean nestedScreen;
      // A nested screen is the ranking tab with a player opened, or the profile tab expanded, and
      // never while the inbox is open.
      if (!isActive(inboxOpen) && (currentTab(selectedTab) == 3 && (String) openedPlayer.getValue() != null || currentTab(selectedTab) == 4 && isExpanded(expandedState))) {
        nestedScreen = true;
      } else {
        nestedScreen = false;
      }
      // The tab select handler captures seven values and is rebuilt if any of them changes,
      // including nestedScreen, which is compared as a plain flag.
      boolean tabSelectChanged = composer.changed(selectedTab) | composer.changed(inboxOpen) | composer.changedInstance(coroutineScope) | composer.changedInstance(chatStore) | composer.changed(nestedScreen) | (viewModelFlags == 4 || composer.changedInstance(viewModel)) | composer.changed(navigationState);
      Object tabSelect = composer.rememberedValue();
      if (tabSelectChanged || tabSelect == empty) {
        TabSelectHandler handler = new TabSelectHandler(coroutineScope, nestedScreen, viewModel, selectedTab, inboxOpen, chatStore, navigationState);
        composer.updateRememberedValue(handler);
        tabSelect = handler;
      }
      Function1 configSource = (Function1) tabSelect;
      List tabIcons = ListUtils.listOf(new ImageVector[]{MaterialIcons.outlined("Home"), MaterialIcons.outlined("SportsSoccer"), MaterialIcons.outlined("ReceiptLong"), MaterialIcons.outlined("Leaderboard"), MaterialIcons.outlined("Person"), MaterialIcons.outlined("Chat")});
      // These four locals are provided around MainContent so that code inside it can read the
      // forceUpdate flag, the viewModel, the live-bet coordinator and the chat sync source.
      ProvidedValue[] bindings = new ProvidedValue[4];
      bindings[0] = MatchListScreenKt.logoCache.provides(forceUpdate);
      bindings[1] = ViewModelLocals.deepLinkViewModel.provides(viewModel);
      bindings[2] = LiveCouponUi.LOCAL_COORDINATOR.provides(liveBetCoordinator);
      bindings[3] = AvatarComposablesKt.LocalAvatarCache.provides(chatSync);
      // All collected states, remembered holders, handlers and callbacks are passed into one
      // composable lambda. Any state MainContent reads must be created above in the same order
      // each time.
      CompositionLocalKt.CompositionLocalProvider(bindings,
          ComposableLambdaKt.rememberComposableLambda(-538753802,
          new MainContent(clientState, onLogout, dailyBonusKey, bonusState, viewModel, savedSelection, bonusResult, accountState, inboxOpen, selectedTab, tabLabels, currentTime, openedPlayer, tabIcons, chatState, messageHost, dialogState,
          context, configSource, showBottomBar, updateDialogHost, updateSeenCounter, updatesState, dismissAction, refreshState, matchesKey, live, overlayState, chatStore, coroutineScope, navigationState, challengeConfig, challengeConfig2, matchesScroll, expandedState,
          panelState, scrollPosition, showOnboarding, onLoginClick, forceUpdate, onUpdate), composer), composer, 48);
    } else {
      // Reached when shouldExecute returns false: the composer skips to the end of the group and
      // keeps what it drew before.
      composer.skipToGroupEnd();
    }
    RecomposeScope restartScope2 = composer.endRestartGroup();
    // A scope exists only when this group can be recomposed. Storing a fresh ContentRecomposer
    // with the original arguments lets it re-run this function on its own.
    if (restartScope2 != null) {
      restartScope2.updateScope(new ContentRecomposer(viewModel, showOnboarding, onLoginClick, forceUpdate, onUpdate, updateDialogHost, showUpdateDialogRequested, onLogout, changed, 0));
    }
  }

  /** A card holding content (the prematch coupon's terms-changed confirmation); bit 1 of defaults leaves the modifier out. */
  static void showCard(ChainableStep modifier, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
    CardKt.Card((defaults & 1) != 0 ? null : modifier, null, content, composer, 0);
  }

  /**
   * A line of the status strip: the primary text colour, or the secondary one for an explainer.
   * Bit 2 of defaults leaves the modifier out.
   */
  static void showLabel(String text, boolean secondary, ChainableStep modifier, Composer composer, int changed, int defaults) {
    long color = secondary ? ContentColors.getTextSecondary(composer) : ContentColors.getTextPrimary(composer);
    TextKt.Text(text, (defaults & 4) != 0 ? null : modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, changed & 14, 0, 262138);
  }

  /** The bet screens' card: the content in a Card of the shared shape. Bit 0 of defaults leaves the modifier out. */
  private static void ColumnLayout(ChainableStep modifier, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
    CardKt.Card((defaults & 1) != 0 || modifier == null ? NoBrush.INSTANCE : modifier, DefaultPadding, content, composer, changed);
  }

  /** The empty state's card, the same card as ColumnLayout's. */
  private static void showContainer(ChainableStep modifier, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
    ColumnLayout(modifier, content, composer, changed, defaults);
  }

  /**
   * The text for a stored error code (the client state's message, a bet's code). No catalogue of
   * texts exists in the code, so the code is shown as it is; no code gives no text (its callers
   * then show their own fallback).
   */
  public static String messageForCode(String code) {
    return code == null ? "" : code;
  }

  /** The open flag of a saveable state (the inbox). */
  private static Boolean isActive(MutableState state) {
    return (Boolean) state.getValue();
  }

  /** The expanded flag of the profile. */
  private static boolean isExpanded(MutableState state) {
    return ((Boolean) state.getValue()).booleanValue();
  }

  /** The client state the collected state holds now. */
  private static ClientState currentState(State state) {
    return (ClientState) state.getValue();
  }

  /** The selected tab's index. */
  private static int currentTab(IntState selectedTab) {
    return selectedTab.getIntValue();
  }

  /** The prematch consent dialog's title (LiveConsentScreen; guess: the code names no text). */
  public static void m(int changed, Composer composer) {
    TextKt.Text("Подтверждение пари", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
  }

  /** The matches' status (LambdaPageState 0, which nothing builds). The code gives no content for it, so it shows nothing. */
  public static void showMatchesStatus(ClientState state, DeepLinkViewModel viewModel, Composer composer, int changed) {
  }

  /**
   * The teams row of a match admission card (MatchAdmissionContent): PredictionLeagueScreen.showScoreRow
   * with the teams, their logos and the score (bit 16 of defaults marks it defaulted, shown as a dash),
   * without team details. startsAt and status are taken as the caller gives them; the header above
   * already shows the start (guess: the code names no other use for them).
   */
  public static void teamsRow(String homeTeam, String awayTeam, String homeLogo, String awayLogo, String score, String sport,
      long startsAt, String status, Composer composer, int changed, int defaults) {
    PredictionLeagueScreen.showScoreRow(homeTeam, awayTeam, homeLogo, awayLogo, score, sport, null, null, composer, 0, defaults & 16);
  }
}
