/*
 * Composable content lambda for a daily bonus screen. It lays out a scrolling column with a
 * heading, a subtitle, a sector wheel, a status box and up to two buttons. All of these are driven
 * by one ClaimState snapshot and by flags passed at construction. invoke reads bonusState once and
 * takes the error code, claimed flag, response and sector list from it, so every branch sees the
 * same values. The wheel action and the claim click action are remembered in the composer and
 * rebuilt only when their inputs change. The layout node is opened with startReusableNode and
 * closed by endNode, unless the whole call is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class DailyBonusBlock implements ThreeArgFunction {
    /**
     * The buttons' contents (ButtonLabelRenderer's labels): the claim button's "Крутить барабан", the
     * retry after an error "Проверить результат", the text button shown while the bonus is
     * unavailable "Обновить", and DailyBonusContent's collect button "Забрать". The group keys are
     * this project's own.
     */
    public static final ComposableLambdaImpl CLAIM = new ComposableLambdaImpl(new ButtonLabelRenderer(26), false, -1350600026);
    public static final ComposableLambdaImpl RETRY = new ComposableLambdaImpl(new ButtonLabelRenderer(27), false, -1350600027);
    public static final ComposableLambdaImpl UNAVAILABLE = new ComposableLambdaImpl(new ButtonLabelRenderer(28), false, -1350600028);
    public static final ComposableLambdaImpl COLLECT = new ComposableLambdaImpl(new ButtonLabelRenderer(29), false, -1350600029);

    /**
     * pendingState, selectedState, isHighlighted, isDisabled and navigator are used only to build
     * the claim click action. visibilityState is shared by that action, the wheel index check and
     * the status box.
     */
    public final MutableState pendingState;
    public final MutableState selectedState;
    public final FlowRepository claimHandler;
    public final boolean isDisabled;
    public final boolean isEnabled;
    public final Function0 onClaim;
    public final boolean isHighlighted;
    public final boolean bonusInBank;
    /**
     * Read once per invoke: its errorCode, claimed flag and response decide which buttons appear.
     */
    public final ClaimState bonusState;
    public final MutableState visibilityState;
    public final boolean isLoading;
    public final IntState navigator;
    public final Function0 onRetry;
    public final Function0 snackbarHostState;
    /**
     * Source of the wheel index; a null countdown always leaves that index null.
     */
    public final ClaimReward countdown;

    public DailyBonusBlock(Function0 snackbarHostState, boolean bonusInBank, ClaimState bonusState, FlowRepository claimHandler, ClaimReward countdown, boolean isLoading, boolean isEnabled, MutableState pendingState, MutableState selectedState, boolean isHighlighted, boolean isDisabled, MutableState visibilityState, IntState navigator, Function0 onClaim, Function0 onRetry) {
        this.snackbarHostState = snackbarHostState;
        this.bonusInBank = bonusInBank;
        this.bonusState = bonusState;
        this.claimHandler = claimHandler;
        this.countdown = countdown;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.pendingState = pendingState;
        this.selectedState = selectedState;
        this.isHighlighted = isHighlighted;
        this.isDisabled = isDisabled;
        this.visibilityState = visibilityState;
        this.navigator = navigator;
        this.onClaim = onClaim;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        ContentScope scope = (ContentScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Integer) changedObj).intValue();
        // getClass is called only for its null check, so a null scope throws NullPointerException
        // here.
        scope.getClass();
        // When shouldExecute returns false, the body is skipped, and skipToGroupEnd at the bottom
        // keeps the content from the previous composition.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ChainableStep alphaElement = SizeKt.FILL_MAX_SIZE;
            // The column fills the maximum size and scrolls vertically with a scroll state
            // remembered through the composer, so the scroll position survives recomposition. It
            // then gets a padding of 12 and a second padding whose last value is 24.
            ChainableStep padded = PaddingKt.padding(PaddingKt.padding(ScrollKt.verticalScroll(alphaElement, ScrollKt.rememberScrollState(composer)), 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24.0f, 7);
            Alignment alignment = Alignment.CENTER_HORIZONTALLY;
            // Children are stacked from the top and centred horizontally.
            MeasurePolicy painter = ColumnKt.columnMeasurePolicy(Arrangement.TOP, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap slot = composer.currentCompositionLocalMap();
            ChainableStep content = ComposedModifier.materialize(composer, padded);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // inserting is true on first composition, when a new LayoutNode is created; on later
            // passes the existing node is reused.
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // Measure policy, local map and key hash are applied before Updater.finish, and the
            // materialized modifier after it. DailyBonusEffect follows the same sequence.
            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, painter);
            Updater.set(ComposeUiNode.SET_LOCALS, composer, slot);
            Integer integer = Integer.valueOf(hashCode);
            Updater.set(ComposeUiNode.SET_KEY_HASH, composer, integer);
            Updater.finish(composer);
            Updater.set(ComposeUiNode.SET_MODIFIER, composer, content);
            SharedUtils.DailyBonusHeading("Ежедневный бонус", snackbarHostState, composer, 6);
            boolean bonusInBankFlag = bonusInBank;
            // bonusInBank picks between two fixed subtitle texts; the second one contains a line
            // break.
            String text = bonusInBankFlag ? "Бонус в дневной банк" : "Один бесплатный запуск\nза дневной конкурс";
            NoBrush noBrush = NoBrush.INSTANCE;
            ChainableStep paddedNoBrush = PaddingKt.padding(noBrush, 24.0f, 0.0f, 2);
            // The subtitle uses the secondary text colour, the shared font family, 13 sp and a
            // padding of 24.
            long errorColor = ContentColors.getTextSecondary(composer);
            FontFamily fontWeight = ContentColors.fontFamily;
            TextKt.Text(text, paddedNoBrush, errorColor, TextUnitKt.sp(13), null, fontWeight, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 260968);
            ClaimState state = bonusState;
            ClaimResponse response = state.response;
            String error = state.errorCode;
            boolean claimed = state.claimed;
            // A missing response and a missing sector list both become an empty list, so items is
            // never null below.
            List items = null;
            if (response != null) {
                items = response.sectors;
            }
            if (items == null) {
                items = EmptyLists.EMPTY;
            }
            boolean empty = items.isEmpty();
            boolean isEnabledFlag = isEnabled;
            MutableState visibility = visibilityState;
            EmptySlot emptySlot = SlotTable.EMPTY;
            // A non-empty list renders the wheel; an empty list leaves a 24-high spacer in its
            // place.
            if (!empty) {
                composer.startReplaceGroup(-481052274);
                FlowRepository repository = claimHandler;
                boolean repoChanged = composer.changedInstance(repository);
                Object cached = composer.rememberedValue();
                // The action is rebuilt only on first composition or when claimHandler is a
                // different instance, so the wheel keeps the same lambda otherwise.
                if (repoChanged || cached == emptySlot) {
                    cached = new AnimatableAction(repository, 1);
                    composer.updateRememberedValue(cached);
                }
                Function0 lambda = (Function0) cached;
                ClaimReward reward = countdown;
                Integer integer1 = null;
                // An index reaches the wheel only when countdown exists, isEnabled is true and
                // visibility holds true; in every other case it is null.
                if (reward != null) {
                    integer1 = reward.index;
                    // For example, countdown.index 3 with isEnabled true and visibility true
                    // passes 3, while the same values with visibility false pass null.
                    if (!isEnabledFlag || !((Boolean) visibility.getValue()).booleanValue()) {
                        integer1 = null;
                    }
                }
                // The wheel gets the sector list, the remembered action and the index, which may
                // be null.
                Compares.LeaderboardSection(items, lambda, integer1, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-481047514);
                SpacerKt.Spacer(composer, SizeKt.height(noBrush, 24.0f));
                composer.endReplaceGroup();
            }
            boolean isLoadingFlag = isLoading;
            // The status box spans the maximum size and reads state, visibility and isLoading
            // through a lambda remembered under its own key.
            BoxWithConstraintsKt.BoxWithConstraints(alphaElement, null, ComposableLambdaKt.rememberComposableLambda(-146561102, new ComposeContent(0, state, visibility, isLoadingFlag), composer), composer, 3078);
            SpacerKt.Spacer(composer, SizeKt.height(noBrush, 20.0f));
            // With an error code or without a response, no claim button is emitted; the retry
            // section below handles the error case.
            if (error != null || state.response == null) {
                // Both empty branches use group key -2024800326, so switching between the two
                // hidden cases does not change the group structure.
                composer.startReplaceGroup(-2024800326);
                composer.endReplaceGroup();
            } else {
                // The claim button is hidden once the bonus is neither available nor (when banked) awarded.
                if (!isLoadingFlag && !claimed && response != null && !response.status.equals("available") && (!bonusInBankFlag || !response.status.equals("awarded"))) {
                    composer.startReplaceGroup(-2024800326);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2025579170);
                    // The button is enabled only when canClaim holds, isLoading is false and
                    // isEnabled is false.
                    boolean enabled = state.canClaim() && !isLoadingFlag && !isEnabledFlag;
                    // The claim button is full width with a padding of 12 and a minimum height of
                    // 50, with NaN passed as the maximum. It is tagged for tests.
                    ChainableStep claimModifier = TestTagKt.testTag(SizeKt.heightIn(PaddingKt.padding(alphaElement, 12.0f, 0.0f, 2), 50.0f, Float.NaN), "daily-bonus-claim");
                    PaddingValues contentPadding = ButtonDefaults.CONTENT_PADDING;
                    ButtonColors sizes = ButtonDefaults.buttonColors(ContentColors.accentColor, ColorKt.Color(4279571717L), 0L, 0L, composer, 12);
                    // Corners are rounded with a radius of 14.
                    Shape shape = RoundedCornerShapeKt.RoundedCornerShape(14.0f);
                    MutableState pending = pendingState;
                    // The click action is rebuilt when any captured input changes: pendingState,
                    // the state instance, selectedState, isHighlighted, isDisabled, visibility,
                    // navigator or onClaim. Otherwise the remembered action is reused.
                    boolean c1 = composer.changed(pending) | composer.changed(true) | composer.changedInstance(state);
                    MutableState selected = selectedState;
                    boolean c2 = c1 | composer.changed(selected);
                    boolean highlighted = isHighlighted;
                    boolean c3 = c2 | composer.changed(highlighted);
                    boolean disabled = isDisabled;
                    boolean c4 = c3 | composer.changed(disabled) | composer.changed(visibility);
                    IntState nav = navigator;
                    boolean c5 = c4 | composer.changed(nav);
                    Function0 clickHandler = onClaim;
                    boolean c6 = c5 | composer.changed(clickHandler);
                    Object cachedClick = composer.rememberedValue();
                    if (c6 || cachedClick == emptySlot) {
                        ClaimClickAction clickLambda = new ClaimClickAction(state, highlighted, disabled, clickHandler, pending, selected, visibility, nav);
                        composer.updateRememberedValue(clickLambda);
                        cachedClick = clickLambda;
                    }
                    ButtonKt.Button((Function0) cachedClick, claimModifier, enabled, shape, sizes, null, null, null, DailyBonusBlock.CLAIM, composer, 805306416, 480);
                    composer.endReplaceGroup();
                }
            }
            Function0 retry = onRetry;
            // An error code takes priority over the unavailable status, and the retry button is
            // enabled only while the bonus is not claimed.
            if (error != null) {
                composer.startReplaceGroup(-2024760677);
                ButtonKt.Button(retry, TestTagKt.testTag(noBrush, "daily-bonus-retry"), !claimed, null, null, null, null, null, DailyBonusBlock.RETRY, composer, 805306416, 504);
                composer.endReplaceGroup();
            } else if (ObjectUtils.areEqual(response != null ? response.status : null, "unavailable") && !claimed) {
                composer.startReplaceGroup(-480949909);
                ButtonKt.TextButton(retry, null, false, null, null, null, DailyBonusBlock.UNAVAILABLE, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2024450150);
                composer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode, and must stay paired with it on every
            // path that runs the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
