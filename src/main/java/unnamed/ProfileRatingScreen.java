/*
 * Composable body that places a Box keyed by account name and picks its content from an integer
 * phase and a loading flag. Two remembered sections are hosted with ReusableContentHost and are
 * active only in their own phase: a rating section for phase 0 and an account section for phase 1.
 * After them exactly one branch runs: an inbox while loading, a detail launch or player rating for
 * phase 3, matches for 2, a chat screen for 5, or a column with a header and account body for any
 * phase other than 0 to 3 and 5. Callbacks handed to children are remembered and rebuilt only when
 * the states or instances they capture change. Start and end calls on the composer nest in a fixed
 * order that the composer relies on.
 */
package unnamed;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * All captured values are read inside invoke, so the screen sees their latest values on each
 * recomposition.
 */
public final class ProfileRatingScreen implements ThreeArgFunction {

    /**
     * Key of the movable group around both hosted sections, and also passed into the account
     * section.
     */
    public final String accountName;
    public final boolean enabled;
    public final long timestamp;
    /**
     * Supplies the connection store through authRepository and is passed to most child sections.
     */
    public final DeepLinkViewModel config;
    public final UpdateChecker modifier;
    /**
     * Read as the image path of the phase 3 detail launch and captured by two remembered
     * callbacks.
     */
    public final MutableState valueState;
    /**
     * A non-null value in phase 3 switches that phase from the player rating list to the detail
     * launch.
     */
    public final MutableState subtitleState;
    public final ChatStore navigator;
    public final CoroutineScope viewModel;
    /**
     * Compared with "daily" to pick the detail title label and the list state the player rating
     * uses.
     */
    public final MutableState periodState;
    /**
     * Separate list states for the player rating, one per period, so each period keeps its own
     * list position.
     */
    public final LazyListState dailyIcon;
    public final LazyListState monthlyIcon;
    /**
     * Selects content: 0 rating section, 1 account section, 2 matches, 3 rating or detail, 5 chat,
     * anything else the column branch.
     */
    public final IntState phase;
    /**
     * When true, the inbox is shown whatever the phase, and both hosted sections are inactive.
     */
    public final MutableState isLoading;
    /**
     * Its data must be non-null wherever the code below dereferences it, since getClass() throws
     * NullPointerException on null.
     */
    public final MutableState accountState;
    public final MutableState pendingState;
    public final ResultHandler actionHost;
    /**
     * ChatState handed to the phase 5 chat screen.
     */
    public final MutableState ratingState;
    public final Function1 onTap;
    /**
     * True shows the own-card launch in the column body and false shows the account tab; it is
     * also given to the header content.
     */
    public final MutableState label;
    /**
     * Passed into the own-card launch and reset through its remembered dismiss callback.
     */
    public final MutableState errorText;
    /**
     * Receives the account tab under a key built from the tournament id.
     */
    public final ResultHandler tabHost;
    public final boolean showSummary;
    public final Function1 onSelect;
    public final boolean showHeader;
    public final Function1 onRetry;

    /**
     * Only stores references; nothing is read until invoke, so later state changes are still seen.
     */
    public ProfileRatingScreen(String accountName, boolean enabled, long timestamp, DeepLinkViewModel config, UpdateChecker modifier, MutableState valueState, MutableState subtitleState, ChatStore navigator, CoroutineScope viewModel, MutableState periodState, LazyListState dailyIcon, LazyListState monthlyIcon, IntState phase, MutableState isLoading, MutableState accountState, MutableState pendingState, ResultHandler actionHost, MutableState ratingState, Function1 onTap, MutableState label, MutableState errorText, ResultHandler tabHost, boolean showSummary, Function1 onSelect, boolean showHeader, Function1 onRetry) {
        this.accountName = accountName;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.config = config;
        this.modifier = modifier;
        this.valueState = valueState;
        this.subtitleState = subtitleState;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.periodState = periodState;
        this.dailyIcon = dailyIcon;
        this.monthlyIcon = monthlyIcon;
        this.phase = phase;
        this.isLoading = isLoading;
        this.accountState = accountState;
        this.pendingState = pendingState;
        this.actionHost = actionHost;
        this.ratingState = ratingState;
        this.onTap = onTap;
        this.label = label;
        this.errorText = errorText;
        this.tabHost = tabHost;
        this.showSummary = showSummary;
        this.onSelect = onSelect;
        this.showHeader = showHeader;
        this.onRetry = onRetry;
    }

    /**
     * Emits or skips the content and returns Unit, or returns null early if a hosted section's
     * holder is empty after its build step.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        ContentScope scope = (ContentScope) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Throws NullPointerException for a null receiver; the scope is not used otherwise.
        scope.getClass();
        // The body runs unless flags has bit 0x10 set and bit 0x01 clear. For example, flags 16
        // gives false, while flags 17 or 0 give true. When it is false, skipToGroupEnd reuses
        // the previous output.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // Empty modifier chain, reused for both the outer Box and the column.
            ChainableStep defaultElement = NoBrush.INSTANCE;

            Alignment topStartAlignment = Alignment.TOP_START;
            // Top-start Box policy, reused later for the weighted body box.
            MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(topStartAlignment, false);

            int hashCodeBoxed = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap slotTableEditor = composer.currentCompositionLocalMap();
            ChainableStep materializedModifier = ComposedModifier.materialize(composer, defaultElement);

            ComposeUiNode.Companion.getClass();
            // Opens the Box node: a new node is created on first composition (composer.inserting),
            // otherwise the existing node is reused; the endNode after all branches closes it.
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, boxMeasurePolicy);
            Updater.set(ComposeUiNode.SET_LOCALS, composer, slotTableEditor);

            Integer integer = hashCodeBoxed;
            Updater.set(ComposeUiNode.SET_KEY_HASH, composer, integer);
            Updater.finish(composer);
            Updater.set(ComposeUiNode.SET_MODIFIER, composer, materializedModifier);

            String accountName = this.accountName;

            // Keyed by accountName, so a different name gets its own group with fresh remembered
            // holders instead of the previous account's.
            composer.startMovableGroup(1831011724, accountName);
            IntState status = phase;
            int statusCode = status.getIntValue();
            State isLoading = this.isLoading;
            // True only for phase 0 while not loading; for example, phase 0 with isLoading false
            // gives true, and phase 0 while loading gives false.
            boolean isRetryOnEmpty = statusCode == 0 && !((Boolean) isLoading.getValue());
            MutableState accountState = this.accountState;
            ClientState accountData = (ClientState) accountState.getValue();
            boolean enabled = this.enabled;
            Boolean enabledBoxed = enabled;
            long timestamp = this.timestamp;
            Long timestampBoxed = timestamp;
            // Rebuilt on every pass, so a new account, enabled flag or timestamp reaches the
            // rating section whenever it is rebuilt.
            Triple key = new Triple(accountData, enabledBoxed, timestampBoxed);
            Object rememberedValue = composer.rememberedValue();
            // Marker that rememberedValue returns for an unfilled slot; every remember step below
            // compares against it.
            EmptySlot emptyValue = SlotTable.EMPTY;
            ClientState outerAccountData;
            Triple currentKey;

            // Remembered holder for the composed rating section
            if (rememberedValue == emptyValue) {
                // Created once per group and starts null, so the first pass always builds the
                // section even when inactive.
                rememberedValue = SnapshotState.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }

            MutableState contentState = (MutableState) rememberedValue;
            DeepLinkViewModel config = this.config;

            // The section is rebuilt when it is active or has never been built; while inactive
            // after a first build, the stored lambda is kept.
            if (!isRetryOnEmpty && contentState.getValue() != null) {
                // Each path emits its own replace group with a distinct key, so the composer can
                // tell the build and no-build paths apart.
                composer.startReplaceGroup(-1440643518);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1440692529);

                MutableState pendingAction = this.pendingState;
                // rememberComposableLambda keeps one lambda object under this key and updates its
                // body, so later rebuilds refresh the same object.
                contentState.setValue(ComposableLambdaKt.rememberComposableLambda(-1215539502,
                        new RatingSectionBody(key, composer, pendingAction, this.config, status, this.periodState), composer));

                composer.endReplaceGroup();
            }

            Object ratingContent = contentState.getValue();

            // If the holder is null, the error is reported and invoke returns null instead of
            // Unit.
            if (ratingContent == null) {
                Errors.report("Required value was null.");
                return null;
            }

            // Active only when isRetryOnEmpty holds; in phase 2, for example, the section is
            // hosted with active false.
            ComposablesKt.ReusableContentHost(isRetryOnEmpty, (Function2) ratingContent, composer, 0);
            boolean isFullyVisible = false;

            // True only for phase 1 while not loading; phase 1 while loading leaves it false.
            if (status.getIntValue() == 1 && !((Boolean) isLoading.getValue())) {
                isFullyVisible = true;
            }

            // The account data is read again to build the key for the account section.
            outerAccountData = (ClientState) accountState.getValue();
            enabledBoxed = enabled;
            timestampBoxed = timestamp;
            currentKey = new Triple(outerAccountData, enabledBoxed, timestampBoxed);
            rememberedValue = composer.rememberedValue();

            // Second remembered holder, in the next slot, for the account section; it follows the
            // same build-once, refresh-while-active rule.
            if (rememberedValue == emptyValue) {
                rememberedValue = SnapshotState.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }

            MutableState accountContent = (MutableState) rememberedValue;

            if (!isFullyVisible && accountContent.getValue() != null) {
                composer.startReplaceGroup(-1440643518);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1440692529);
                ResultHandler actionHost = this.actionHost;
                // Also receives actionHost and accountName besides the key and config.
                accountContent.setValue(ComposableLambdaKt.rememberComposableLambda(-1215539502,
                        new AccountSectionBody(currentKey, composer, actionHost, accountName, this.config), composer));
                composer.endReplaceGroup();
            }

            Object accountContentValue = accountContent.getValue();

            if (accountContentValue == null) {
                Errors.report("Required value was null.");
                return null;
            }

            // Active only in phase 1 when not loading.
            ComposablesKt.ReusableContentHost(isFullyVisible, (Function2) accountContentValue, composer, 0);
            // Closes the group opened by startMovableGroup with accountName as key.
            composer.endReplaceGroup();

            // Loading takes priority over every phase, including phase 3 and the column branch.
            if (((Boolean) isLoading.getValue()).booleanValue()) {
                composer.startReplaceGroup(1831042473);
                PredictionLeagueScreen.ShowInbox((ClientState) accountState.getValue(), this.config, this.modifier, composer, 584);
                composer.endReplaceGroup();
            } else if (status.getIntValue() == 3 && ((String) this.subtitleState.getValue()) != null) {
                composer.startReplaceGroup(1831045446);

                DeepLinkViewModel viewModel = this.config;
                // The connection store is fetched from config's authRepository on each composition
                // of this branch.
                ConnectionStore connectionStore = viewModel.authRepository.getConnectionStore();
                ContestInfo contestData = ((ClientState) accountState.getValue()).data;
                // Throws NullPointerException when the account data is null, so this branch needs
                // loaded data.
                contestData.getClass();
                String contestId = contestData.user.id;
                String subtitle = (String) this.subtitleState.getValue();
                // The subtitle is read again after the null check above, and getClass() throws if
                // it is now null.
                subtitle.getClass();
                String imagePath = (String) this.valueState.getValue();
                // Detail request built from the user id, subtitle and image path; the image path
                // is not checked for null.
                WorkItem workItem = new WorkItem(contestId, subtitle, imagePath);

                MutableState valueState = this.valueState;
                // changed() compares the state object with the last one stored; a new state object
                // or an empty slot creates a new callback, otherwise the remembered one is reused.
                boolean changed = composer.changed(valueState);
                Object clickable = composer.rememberedValue();
                if (changed || clickable == emptyValue) {
                    clickable = new StateSetter(valueState, 18);
                    composer.updateRememberedValue(clickable);
                }
                Function1 onLaunchList = (Function1) clickable;

                MutableState subtitleState = this.subtitleState;
                boolean changed2 = composer.changed(subtitleState);
                Object resizeHandle = composer.rememberedValue();
                if (changed2 || resizeHandle == emptyValue) {
                    resizeHandle = new ValueProducer(subtitleState, 11);
                    composer.updateRememberedValue(resizeHandle);
                }
                Function0 onContinue = (Function0) resizeHandle;
                // The title joins a fixed prefix with one label when periodState equals "daily"
                // and another label for any other value.
                CoroutineRunner.launch(connectionStore, workItem, onLaunchList, onContinue,
                        "Рейтинг · ".concat(ObjectUtils.areEqual((String) this.periodState.getValue(), "daily") ? "Сегодня" : "Месяц"),
                        composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                // Fallback dispatch by phase; phases 0 and 1 emit empty groups because their
                // content comes from the hosted sections above.
                composer.startReplaceGroup(928156752);
                int statusCode2 = status.getIntValue();
                if (statusCode2 == 0) {
                    composer.startReplaceGroup(1831070161);
                    composer.endReplaceGroup();
                } else if (statusCode2 == 1) {
                    composer.startReplaceGroup(1831071153);
                    composer.endReplaceGroup();
                } else if (statusCode2 == 2) {
                    composer.startReplaceGroup(1831072161);
                    // Phase 2 shows the matches section for the current account state.
                    PredictionLeagueScreen.showMatchesSection((ClientState) accountState.getValue(), this.config, composer, 72);
                    composer.endReplaceGroup();
                } else if (statusCode2 == 3) {
                    composer.startReplaceGroup(1831073933);
                    ClientState rfList = (ClientState) accountState.getValue();
                    String valueList = (String) this.periodState.getValue();
                    MutableState periodList = this.periodState;
                    // The period setter is rebuilt only when the period state object changes.
                    boolean flagList = composer.changed(periodList);
                    Object reset = composer.rememberedValue();
                    if (flagList || reset == emptyValue) {
                        reset = new StateSetter(periodList, 20);
                        composer.updateRememberedValue(reset);
                    }
                    Function1 onSelectList = (Function1) reset;

                    MutableState valueList2 = this.valueState;
                    MutableState subtitleList = this.subtitleState;
                    // Bitwise | runs all three changed() calls on every pass; each call uses its
                    // own composer slot, so none may be skipped by short-circuiting.
                    boolean changed4 = composer.changed(valueList2)
                            | composer.changed(periodList)
                            | composer.changed(subtitleList);
                    Object onClear = composer.rememberedValue();
                    if (changed4 || onClear == emptyValue) {
                        onClear = new ResultMapper(periodList, valueList2, subtitleList, 26);
                        composer.updateRememberedValue(onClear);
                    }
                    Function1 onUseCurrentList = (Function1) onClear;
                    // Picks dailyIcon when the period equals "daily" and monthlyIcon otherwise, so
                    // switching periods swaps list states instead of sharing one.
                    LazyListState icon = ObjectUtils.areEqual((String) periodList.getValue(), "daily") ? dailyIcon : monthlyIcon;
                    RatingComposables.renderPlayerRating(rfList, config, valueList, onSelectList, onUseCurrentList, icon, composer, 72);
                    composer.endReplaceGroup();
                } else if (statusCode2 != 5) {
                    composer.startReplaceGroup(1831084824);
                    // The column is opened as its own node, in the same create-or-reuse steps as
                    // the outer Box.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnSlot = composer.currentCompositionLocalMap();
                    ChainableStep columnModifier = ComposedModifier.materialize(composer, defaultElement);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, columnPolicy);
                    Updater.set(ComposeUiNode.SET_LOCALS, composer, columnSlot);
                    Updater.setCompositeKeyHash(columnKeyHash, composer, ComposeUiNode.SET_KEY_HASH, composer);
                    Updater.set(ComposeUiNode.SET_MODIFIER, composer, columnModifier);

                    // Padding of 12 horizontally and 4 vertically around the header row.
                    ChainableStep headerModifier = PaddingKt.padding(NoBrush.INSTANCE, 12.0F, 4.0F);
                    Function1 onTap = this.onTap;
                    MutableState label = this.label;
                    // The header content receives onTap and the label state, so it reads the same
                    // flag that chooses the body below.
                    HeaderRow.show(headerModifier, 0.0F,
                            ComposableLambdaKt.rememberComposableLambda(-2137570051, new HeaderRowContent(14, onTap, label), composer), composer, 390);

                    // Body box filling the remaining column space
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    // Reuses the outer top-start policy; the weight element (1.0, fill true) is
                    // the box's only modifier.
                    MeasurePolicy contentPolicy = BoxKt.boxMeasurePolicy(topStartAlignment, false);
                    int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap contentSlot = composer.currentCompositionLocalMap();
                    ChainableStep contentModifier = ComposedModifier.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, contentPolicy);
                    Updater.set(ComposeUiNode.SET_LOCALS, composer, contentSlot);
                    Updater.setCompositeKeyHash(contentKeyHash, composer, ComposeUiNode.SET_KEY_HASH, composer);
                    Updater.set(ComposeUiNode.SET_MODIFIER, composer, contentModifier);

                    // Chooses between the own-card launch and the account tab from the label flag.
                    if (((Boolean) label.getValue()).booleanValue()) {
                        composer.startReplaceGroup(297103272);
                        ConnectionStore connectionStore = config.authRepository.getConnectionStore();
                        ContestInfo contestData = ((ClientState) accountState.getValue()).data;
                        contestData.getClass();
                        String contestId = contestData.user.id;
                        ContestInfo contestData2 = ((ClientState) accountState.getValue()).data;
                        contestData2.getClass();
                        String contestId2 = contestData2.user.id;
                        MutableState errorText = this.errorText;
                        String errorValue = (String) errorText.getValue();
                        // The user's id is passed in both of the first two positions: the own card.
                        WorkItem workItem = new WorkItem(contestId, contestId2, errorValue);
                        // The dismiss callback is rebuilt when the errorText state object changes.
                        boolean changed = composer.changed(errorText);
                        Object onDismiss = composer.rememberedValue();
                        if (changed || onDismiss == emptyValue) {
                            onDismiss = new StateSetter(errorText, 19);
                            composer.updateRememberedValue(onDismiss);
                        }
                        // No continue callback or title is passed here, unlike the phase 3 launch.
                        CoroutineRunner.launch(connectionStore, workItem, (Function1) onDismiss, null, null, composer, 0, 24);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(297108932);
                        ContestInfo contestData = ((ClientState) accountState.getValue()).data;
                        contestData.getClass();
                        // The key is "account-" followed by the tournament id; for example,
                        // tournament id 42 gives "account-42", so each tournament gets its own tab
                        // entry.
                        String tabKey = "account-".concat(contestData.tournament.id);
                        boolean showSummary = this.showSummary;
                        Function1 onSelect = this.onSelect;
                        boolean showHeader = this.showHeader;
                        Function1 onRetry = this.onRetry;
                        ComposableLambdaImpl tabContent = ComposableLambdaKt.rememberComposableLambda(-1159355119,
                                new AccountTabContent(config, showSummary, onSelect, showHeader, onRetry, this.modifier, accountState), composer);
                        // The tab lambda is remembered under a fixed key and handed to tabHost
                        // with that per-tournament key.
                        this.tabHost.dispatch(tabKey, tabContent, composer, 48);
                        composer.endReplaceGroup();
                    }
                    // The two endNode() calls close the body box node and then the column
                    // node, in reverse order of opening. The next call closes the 1831084824
                    // group.
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Phase 5 shows the chat screen for the tournament.
                    composer.startReplaceGroup(1831055559);
                    ContestInfo feedback = ((ClientState) accountState.getValue()).data;
                    feedback.getClass();
                    String contestIdList = feedback.tournament.id;
                    // The chat state is read from ratingState on each composition.
                    ChatState stateList = (ChatState) ratingState.getValue();
                    ChatStore navigator = this.navigator;
                    // changedInstance compares by identity, so only a different navigator object
                    // rebuilds the dispatch callback.
                    boolean gearIconEnabled = composer.changedInstance(navigator);
                    Object onDebouncedClick = composer.rememberedValue();
                    if (gearIconEnabled || onDebouncedClick == emptyValue) {
                        onDebouncedClick = new DispatchFunction(25, navigator);
                        composer.updateRememberedValue(onDebouncedClick);
                    }

                    Function1 controlsContent = (Function1) onDebouncedClick;
                    CoroutineScope viewModel = this.viewModel;
                    // Each of the next four callbacks captures viewModel and navigator and is
                    // rebuilt when either instance changes; bitwise | keeps both checks running in
                    // every pair.
                    boolean modeSwitch = (composer.changedInstance(viewModel)) | (composer.changedInstance(navigator));
                    Object onGearIconClick = composer.rememberedValue();
                    if (modeSwitch || onGearIconClick == emptyValue) {
                        onGearIconClick = new ScopedProducer(viewModel, navigator, 0);
                        composer.updateRememberedValue(onGearIconClick);
                    }

                    Function0 onGearIconClick2 = (Function0) onGearIconClick;
                    modeSwitch = (composer.changedInstance(viewModel)) | (composer.changedInstance(navigator));
                    Object onAutoFitToggle = composer.rememberedValue();
                    if (modeSwitch || onAutoFitToggle == emptyValue) {
                        onAutoFitToggle = new ScopedProducer(viewModel, navigator, 1);
                        composer.updateRememberedValue(onAutoFitToggle);
                    }

                    Function0 producer = (Function0) onAutoFitToggle;

                    boolean fitContentToggle = (composer.changedInstance(viewModel)) | (composer.changedInstance(navigator));
                    Object onFitToScreen = composer.rememberedValue();

                    if (fitContentToggle || onFitToScreen == emptyValue) {
                        onFitToScreen = new ScopedProducer(viewModel, navigator, 2);
                        composer.updateRememberedValue(onFitToScreen);
                    }

                    Function0 onFitToScreen2 = (Function0) onFitToScreen;
                    boolean focusHandleToggleEnabled = (composer.changedInstance(viewModel)) | (composer.changedInstance(navigator));
                    Object onFocusHandleToggle = composer.rememberedValue();

                    if (focusHandleToggleEnabled || onFocusHandleToggle == emptyValue) {
                        onFocusHandleToggle = new BranchedTask(13, viewModel, navigator);
                        composer.updateRememberedValue(onFocusHandleToggle);
                    }

                    Function1 onFocusHandleToggle2 = (Function1) onFocusHandleToggle;
                    boolean showGridTree = (composer.changedInstance(viewModel)) | (composer.changedInstance(navigator));
                    Object placedMeasurables = composer.rememberedValue();
                    if (showGridTree || placedMeasurables == emptyValue) {
                        placedMeasurables = new ScopedFunction2(22, viewModel, navigator);
                        composer.updateRememberedValue(placedMeasurables);
                    }

                    Function2 sortGridChildren = (Function2) placedMeasurables;
                    ContestInfo details = ((ClientState) accountState.getValue()).data;
                    details.getClass();
                    String playField = details.tournament.subtitle;
                    // A null tournament subtitle is passed as an empty string.
                    ChatScreens.ChatScreenContent(contestIdList, stateList, controlsContent, onGearIconClick2,
                            producer, onFitToScreen2, onFocusHandleToggle2, sortGridChildren,
                            null, playField == null ? "" : playField, composer, 64);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }

            // Closes the outer Box node opened before the movable group.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned on both the execute and skip paths; only the null checks above return
        // null.
        return Unit.INSTANCE;
    }
}
