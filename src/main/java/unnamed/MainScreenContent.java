/*
 * Renders a screen body inside the given padding as a full-size column. Top to bottom it holds a
 * header, an optional thin progress bar, an optional message label, a contest status row and a
 * member observer, then one of four bodies: a centered spinner, a panel, match content, or a
 * pull-to-refresh box around a ProfileRatingScreen lambda. Every pass reads the current values of
 * shared state holders: ClientState from contentState, UiState from tabState, ClaimState from
 * statusState, InboxState from searchState. Callbacks are cached in composer slots and rebuilt
 * only when the values they capture change. The root node opened at the start is closed by the
 * final endNode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.List;

public final class MainScreenContent implements ThreeArgFunction {
    /**
     * Indexed by the selectedTab value to title the header for tabs other than 0.
     */
    public final List labels;
    public final MutableState loadingState;
    /**
     * Holds a UiState; its offeredRelease drives the header action, and one extra badge count.
     */
    public final State tabState;
    public final Context context;
    public final Function0 onBack;
    public final boolean isCompact;
    public final MutableState pendingState;
    /**
     * Holds the ClaimState that supplies the three claim flags and the switch action.
     */
    public final State statusState;
    public final DeepLinkViewModel viewModel;
    public final DailyBonusKey currentStatus;
    public final UpdateChecker navController;
    /**
     * Tab index: 0 enables the main-tab header options, and 3 together with a participant name
     * selects the participant title.
     */
    public final IntState selectedTab;
    public final MutableState participantNameState;
    /**
     * Holds the ClientState read throughout invoke: data, busy, draft, pending, message,
     * connection and deviceReady.
     */
    public final MutableState contentState;
    /**
     * Compared with an offered release's version code to decide whether that release adds one to
     * the badge.
     */
    public final IntState listState;
    /**
     * Holds the InboxState whose owner id and unread count feed the header badge.
     */
    public final State searchState;
    public final Function1 onRefresh;
    /**
     * Holds a RefreshState whose inProgress flag becomes the refreshing value of the
     * pull-to-refresh box.
     */
    public final MutableState isOnlineState;
    public final String title;
    public final boolean showBadge;
    public final long timeoutMillis;
    public final MutableState infoState;
    public final ChatStore theme;
    public final CoroutineScope palette;
    public final MutableState offsetState;
    public final LazyListState primaryAction;
    public final LazyListState secondaryAction;
    public final MutableState resultState;
    public final ResultHandler modifier;
    public final MutableState focusState;
    public final MutableState hoverState;
    public final MutableState pressState;
    public final ResultHandler contentModifier;
    public final boolean enabled;
    public final Function1 onSelect;
    public final boolean checked;
    public final Function1 onDismiss;

    /**
     * Only stores the captured values. All state reads happen later in invoke, so each
     * recomposition sees current values.
     */
    public MainScreenContent(List labels, MutableState loadingState, State tabState, Context context, Function0 onBack, boolean isCompact, MutableState pendingState, State statusState, DeepLinkViewModel viewModel, DailyBonusKey currentStatus, UpdateChecker navController, IntState selectedTab, MutableState participantNameState, MutableState contentState, IntState listState, State searchState, Function1 onRefresh, MutableState isOnlineState, String title, boolean showBadge, long timeoutMillis, MutableState infoState, ChatStore theme, CoroutineScope palette, MutableState offsetState, LazyListState primaryAction, LazyListState secondaryAction, MutableState resultState, ResultHandler modifier, MutableState focusState, MutableState hoverState, MutableState pressState, ResultHandler contentModifier, boolean enabled, Function1 onSelect, boolean checked, Function1 onDismiss) {
        this.labels = labels;
        this.loadingState = loadingState;
        this.tabState = tabState;
        this.context = context;
        this.onBack = onBack;
        this.isCompact = isCompact;
        this.pendingState = pendingState;
        this.statusState = statusState;
        this.viewModel = viewModel;
        this.currentStatus = currentStatus;
        this.navController = navController;
        this.selectedTab = selectedTab;
        this.participantNameState = participantNameState;
        this.contentState = contentState;
        this.listState = listState;
        this.searchState = searchState;
        this.onRefresh = onRefresh;
        this.isOnlineState = isOnlineState;
        this.title = title;
        this.showBadge = showBadge;
        this.timeoutMillis = timeoutMillis;
        this.infoState = infoState;
        this.theme = theme;
        this.palette = palette;
        this.offsetState = offsetState;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.resultState = resultState;
        this.modifier = modifier;
        this.focusState = focusState;
        this.hoverState = hoverState;
        this.pressState = pressState;
        this.contentModifier = contentModifier;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.checked = checked;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int i = ((Integer) obj3).intValue();
        // When bits 1 and 2 are both clear, the caller left the padding's change state unknown, so
        // it is computed here: 4 if changed, 2 if the same.
        if ((i & 6) == 0) {
            i |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Example: mask 16 with unchanged padding becomes 18, and 18 & 19 is 18, so the second
        // argument is false. Changed padding gives 20, and 20 & 19 is 16, so it is true.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            NoBrush companion = NoBrush.INSTANCE;
            // Padding is applied before fill-max-size, so the column fills the space left inside
            // the given padding.
            ChainableStep columnModifier = PaddingKt.padding(companion, paddingValues).then(SizeKt.FILL_MAX_SIZE);
            // Root column node: measure policy, composition locals, key hash and modifier
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
            // The compound key hash is folded to an int here and boxed below for the key-hash
            // setter.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ChainableStep resolvedModifier = ComposedModifier.materialize(composer, columnModifier);
            // The node is started before it is created or reused, then given its four keyed
            // values. It is closed by endNode() at the end of the body.
            composer.startReusableNode();
            // While inserting, a fresh LayoutNode is created from CONSTRUCTOR; otherwise the node
            // already in the slot table is reused.
            boolean inserting = composer.inserting;
            Function0 constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The four node setters and the constructor are kept in locals because the spinner box
            // further down reuses them for its own node.
            NodeSetter composerKey = ComposeUiNode.SET_MEASURE_POLICY;
            Updater.set(composerKey, composer, columnPolicy);
            NodeSetter composerKey2 = ComposeUiNode.SET_LOCALS;
            Updater.set(composerKey2, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter composerKey3 = ComposeUiNode.SET_KEY_HASH;
            Updater.set(composerKey3, composer, keyHashValue);
            Updater.finish(composer);
            NodeSetter composerKey4 = ComposeUiNode.SET_MODIFIER;
            Updater.set(composerKey4, composer, resolvedModifier);
            MutableState loadingState = this.loadingState;
            // Read once here for the title; later checks read loadingState again.
            boolean booleanValue = ((Boolean) loadingState.getValue()).booleanValue();
            IntState statusHolder = this.selectedTab;
            MutableState mutableStateFlow = this.participantNameState;
            // Header title: notifications mode, participant view, main tab or the tab's label
            String headerTitle = booleanValue ? "Уведомления" : (statusHolder.getIntValue() != 3 || ((String) mutableStateFlow.getValue()) == null) ? statusHolder.getIntValue() == 0 ? "Лига Прогнозов" : (String) this.labels.get(statusHolder.getIntValue()) : "Участник";
            // True only on tab 0 outside loading mode; passed as the header's second argument.
            boolean z = statusHolder.getIntValue() == 0 && !((Boolean) loadingState.getValue()).booleanValue();
            MutableState mutableStateFlow2 = this.contentState;
            ContestInfo contestInfo = ((ClientState) mutableStateFlow2.getValue()).data;
            State booleanFlow = this.tabState;
            IntState statusHolder2 = this.listState;
            EmptySlot emptySlot = SlotTable.EMPTY;
            Function0 action = null;
            // The two branches use distinct group keys, so the remembered slot of one branch is
            // never read by the other.
            if (contestInfo == null && ((UiState) booleanFlow.getValue()).offeredRelease == null) {
                composer.startReplaceGroup(-518139890);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-518468892);
                // The non-short-circuit | makes every changed() call run on each pass, so each one
                // records its argument even after an earlier one already reported a change.
                boolean zChangedInstance = (composer.changed(loadingState) | composer.changed(booleanFlow)) | composer.changedInstance(this.context);
                Object objRememberedValue = composer.rememberedValue();
                if (zChangedInstance || objRememberedValue == emptySlot) {
                    Context context = this.context;
                    // Captures loadingState, tabState, context and listState; it is rebuilt only
                    // when one of the first three changes or the slot is empty.
                    objRememberedValue = new StateAction(loadingState, booleanFlow, context, statusHolder2, 9);
                    composer.updateRememberedValue(objRememberedValue);
                }
                action = (Function0) objRememberedValue;
                composer.endReplaceGroup();
            }
            // Null when the client state has no data and no release is offered, which leaves the
            // header without this action.
            Function0 producer = action;
            State booleanFlow3 = this.searchState;
            String str = ((InboxState) booleanFlow3.getValue()).getOwnerId();
            ContestInfo contestInfo2 = ((ClientState) mutableStateFlow2.getValue()).data;
            // The inbox's unread count is used only when the inbox belongs to the signed-in user,
            // compared null-safely. Example: 3 unread, plus an offered release whose version code
            // 12 exceeds the seen update 10, gives 3 + 1 = 4.
            int matchedCount = ObjectUtils.areEqual(str, contestInfo2 != null ? contestInfo2.user.id : null) ? ((InboxState) booleanFlow3.getValue()).getUnreadCount() : 0;
            ReleaseInfo updateInfo = ((UiState) booleanFlow.getValue()).offeredRelease;
            int i2 = matchedCount + (updateInfo != null && updateInfo.versionCode > statusHolder2.getIntValue() ? 1 : 0);
            ContestInfo contestInfo3 = ((ClientState) mutableStateFlow2.getValue()).data;
            Function0 producer2 = this.onBack;
            // The back callback reaches the header only while data exists; otherwise null is
            // passed.
            Function0 producer3 = contestInfo3 != null ? producer2 : null;
            ContestInfo contestInfo4 = ((ClientState) mutableStateFlow2.getValue()).data;
            boolean z2 = this.isCompact;
            State booleanFlow4 = this.statusState;
            DeepLinkViewModel deepLinkViewModel = this.viewModel;
            Function0 switchAction = null;
            // The switch action exists only with data present, on tab 0 and outside loading mode;
            // every other case passes null.
            if (contestInfo4 == null || statusHolder.getIntValue() != 0 || ((Boolean) loadingState.getValue()).booleanValue()) {
                composer.startReplaceGroup(-517587346);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-517740485);
                MutableState mutableStateFlow3 = this.pendingState;
                // Same non-short-circuit pattern: the task is rebuilt when pendingState,
                // statusState or the view model instance changes.
                boolean zChanged = (composer.changed(mutableStateFlow3) | composer.changed(booleanFlow4)) | composer.changedInstance(deepLinkViewModel);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChanged || objRememberedValue2 == emptySlot) {
                    objRememberedValue2 = new SwitchTask(deepLinkViewModel, mutableStateFlow3, booleanFlow4, 18);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                switchAction = (Function0) objRememberedValue2;
                composer.endReplaceGroup();
            }
            Function0 producer4 = switchAction;
            DailyBonusKey dailyBonusKey = this.currentStatus;
            boolean claimAvailable;
            // All three claim flags are false unless the claim state's key equals currentStatus.
            // claimAvailable needs status "available" or an active response. claimHasDetail needs
            // a detail and no active response. claimActive needs an active response, so it implies
            // claimAvailable and excludes claimHasDetail.
            if (ObjectUtils.areEqual(((ClaimState) booleanFlow4.getValue()).key, dailyBonusKey)) {
                ClaimResponse response = ((ClaimState) booleanFlow4.getValue()).response;
                // A null response compares as null against "available", so it falls through to the
                // repeatable check, which is also false for null.
                if (!ObjectUtils.areEqual(response != null ? response.status : null, "available")) {
                    ClaimResponse response2 = ((ClaimState) booleanFlow4.getValue()).response;
                    claimAvailable = response2 != null && response2.repeatable;
                } else {
                    claimAvailable = true;
                }
            } else {
                claimAvailable = false;
            }
            boolean claimHasDetail;
            // Example: with a matching key, any non-null code and repeatable false, the result is
            // true; with repeatable true it is false.
            if (ObjectUtils.areEqual(((ClaimState) booleanFlow4.getValue()).key, dailyBonusKey)) {
                ClaimResponse response = ((ClaimState) booleanFlow4.getValue()).response;
                if ((response != null ? response.code : null) != null) {
                    ClaimResponse response2 = ((ClaimState) booleanFlow4.getValue()).response;
                    claimHasDetail = response2 == null || !response2.repeatable;
                } else {
                    claimHasDetail = false;
                }
            } else {
                claimHasDetail = false;
            }
            ClaimResponse activeResponse;
            // Assignment inside the condition: the response is fetched only after the key matches,
            // and it must be non-null before repeatable is read.
            boolean claimActive = ObjectUtils.areEqual(((ClaimState) booleanFlow4.getValue()).key, dailyBonusKey) && (activeResponse = ((ClaimState) booleanFlow4.getValue()).response) != null && activeResponse.repeatable;
            ScreenHeader.show(headerTitle, z, producer, i2, producer3, z2, producer4, claimAvailable, claimHasDetail, claimActive, composer, 0, 8);
            // The bar needs busy, data present and no draft, and a pending kind other than "bet".
            // A null pending compares as null, so it also shows the bar.
            if (((ClientState) mutableStateFlow2.getValue()).busy && ((ClientState) mutableStateFlow2.getValue()).data != null && ((ClientState) mutableStateFlow2.getValue()).draft == null) {
                PendingAction pending = ((ClientState) mutableStateFlow2.getValue()).pending;
                if (!ObjectUtils.areEqual(pending != null ? pending.kind : null, "bet")) {
                    // The bar is 2 units tall and uses the accent and high-surface colors from the
                    // composer's theme values.
                    composer.startReplaceGroup(1091697649);
                    ProgressIndicators.LinearProgressIndicator(SizeKt.height(NoBrush.INSTANCE, 2.0f), ContentColors.getAccent(composer), ContentColors.getSurfaceHigh(composer), 0, 0.0f, composer, 6, 24);
                } else {
                    composer.startReplaceGroup(-517017069);
                }
            } else {
                // Both no-bar paths share one group key, so switching between them keeps the same
                // group identity.
                composer.startReplaceGroup(-517017069);
            }
            composer.endReplaceGroup();
            // The label is shown only when data is present and a message exists; the message code
            // goes through messageForCode first.
            if (((ClientState) mutableStateFlow2.getValue()).data != null) {
                composer.startReplaceGroup(1091702249);
                String str2 = ((ClientState) mutableStateFlow2.getValue()).message;
                if (str2 != null) {
                    // The keys for the label and no-label paths differ by one, so the slot
                    // contents for each case stay apart.
                    composer.startReplaceGroup(-516968647);
                    BetMessages.showLabel(BetMessages.messageForCode(str2), false, PaddingKt.padding(companion, 16.0f, 8.0f), composer, 384, 2);
                } else {
                    composer.startReplaceGroup(-516968648);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-516882157);
            }
            composer.endReplaceGroup();
            // The status row receives the whole ClientState and a recover callback.
            ClientState clientState = (ClientState) mutableStateFlow2.getValue();
            boolean zChangedInstance2 = composer.changedInstance(deepLinkViewModel);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue3 == emptySlot) {
                // Bound to DeepLinkViewModel.recover taking a boolean, matching the Function1 cast
                // below, and rebuilt only when the view model instance changes.
                objRememberedValue3 = new ActionLambda2(1, deepLinkViewModel, DeepLinkViewModel.class, "recover", "recover(Z)V", 0, 11);
                composer.updateRememberedValue(objRememberedValue3);
            }
            BetMessages.ContestStatusRow(clientState, (Function1) ((BaseFunction) objRememberedValue3), composer, 8);
            ContestInfo contestInfo5 = ((ClientState) mutableStateFlow2.getValue()).data;
            // The member is null whenever the client state has no data, and then no observer is
            // composed.
            Member betRecord = contestInfo5 != null ? contestInfo5.user : null;
            Function1 callback3 = this.onRefresh;
            if (betRecord == null) {
                composer.startReplaceGroup(-516799729);
            } else {
                composer.startReplaceGroup(-516799728);
                // An "active" member is shown as device_required (copyWithStatus) while the device
                // is not ready, the same rule ActionLambda3 applies.
                if (betRecord.participationState.equals("active") && !((ClientState) mutableStateFlow2.getValue()).deviceReady) {
                    betRecord = Member.copyWithStatus(betRecord);
                }
                // The wrapper around onRefresh is rebuilt only when onRefresh itself changes, so
                // observe receives a stable instance.
                boolean zChanged2 = composer.changed(callback3);
                Object objRememberedValue4 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue4 == emptySlot) {
                    objRememberedValue4 = new DelegateFunction(callback3, 2);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                AsyncBuilders.observe(betRecord, (Function0) objRememberedValue4, composer, 0);
            }
            composer.endReplaceGroup();
            // The spinner branch requires all three: no data, connection Loading and no message. A
            // message with no data falls through to the branches below.
            if (((ClientState) mutableStateFlow2.getValue()).data == null && ((ClientState) mutableStateFlow2.getValue()).connection == ConnectionState.Loading && ((ClientState) mutableStateFlow2.getValue()).message == null) {
                composer.startReplaceGroup(-516534182);
                // A full-size box with centered alignment, built as its own node with the same
                // setters and constructor as the root column.
                ChainableStep boxModifier = SizeKt.FILL_MAX_SIZE;
                MeasurePolicy measurePolicyAnimate = BoxKt.boxMeasurePolicy(Alignment.CENTER, false);
                int groupKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap slotCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
                ChainableStep modifier = ComposedModifier.materialize(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composerKey, composer, measurePolicyAnimate);
                Updater.set(composerKey2, composer, slotCurrentCompositionLocalMap);
                Updater.setCompositeKeyHash(groupKeyHash, composer, composerKey3, composer);
                Updater.set(composerKey4, composer, modifier);
                ProgressIndicators.CircularProgressIndicator(null, ContentColors.getAccent(composer), 0.0f, 0L, 0, 0.0f, composer, 0, 61);
                // endNode closes the box node started above; the next call closes the group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                ContestInfo contestInfo6 = ((ClientState) mutableStateFlow2.getValue()).data;
                UpdateChecker updateChecker = this.navController;
                // With no data but loading mode on, a panel is shown over a newly built empty
                // InboxState, created again on every pass.
                if (contestInfo6 == null && ((Boolean) loadingState.getValue()).booleanValue()) {
                    composer.startReplaceGroup(1091729641);
                    InboxState currentValue = new InboxState();
                    Object objRememberedValue5 = composer.rememberedValue();
                    // These three callbacks are remembered without keys, so each is built once on
                    // first composition and reused afterwards.
                    if (objRememberedValue5 == emptySlot) {
                        objRememberedValue5 = new ValueMapper(5);
                        composer.updateRememberedValue(objRememberedValue5);
                    }
                    Function1 callback32 = (Function1) objRememberedValue5;
                    Object objRememberedValue6 = composer.rememberedValue();
                    if (objRememberedValue6 == emptySlot) {
                        objRememberedValue6 = new EventHandler(2);
                        composer.updateRememberedValue(objRememberedValue6);
                    }
                    Function0 producer5 = (Function0) objRememberedValue6;
                    Object objRememberedValue7 = composer.rememberedValue();
                    if (objRememberedValue7 == emptySlot) {
                        objRememberedValue7 = new EventHandler(3);
                        composer.updateRememberedValue(objRememberedValue7);
                    }
                    ListUtils.showPanel(currentValue, updateChecker, callback32, producer5, (Function0) objRememberedValue7, composer, 28104);
                    composer.endReplaceGroup();
                } else if (((ClientState) mutableStateFlow2.getValue()).data == null) {
                    composer.startReplaceGroup(1091733664);
                    PredictionLeagueScreen.MatchContent((ClientState) mutableStateFlow2.getValue(), deepLinkViewModel, composer, 72);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1091738352);
                    // With data present, the refresh box and its content lambda are composed.
                    boolean refreshing = ((RefreshState) this.isOnlineState.getValue()).inProgress;
                    // The second argument is true only when isCompact holds and there is no draft;
                    // onBack is passed again as the third argument. The content lambda is
                    // remembered under a fixed key and captures the remaining fields plus state
                    // holders already read above.
                    PullToRefreshKt.PullToRefreshBox(refreshing, z2 && ((ClientState) mutableStateFlow2.getValue()).draft == null, producer2, SizeKt.FILL_MAX_SIZE, ComposableLambdaKt.rememberComposableLambda(673789255, new ProfileRatingScreen(this.title, this.showBadge, this.timeoutMillis, deepLinkViewModel, updateChecker, this.infoState, mutableStateFlow, this.theme, this.palette, this.offsetState, this.primaryAction, this.secondaryAction, statusHolder, loadingState, mutableStateFlow2, this.resultState, this.modifier, this.focusState, callback3, this.hoverState, this.pressState, this.contentModifier, this.enabled, this.onSelect, this.checked, this.onDismiss), composer), composer, 24576);
                    composer.endReplaceGroup();
                }
            }
            // Closes the root column node started before the header.
            composer.endNode();
        } else {
            // When execution is declined, the whole column group keeps its previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
