/*
 * Implements a three-argument composable lambda taking a scope, a composer and changed flags; kind
 * selects one of six UI bodies. These are a daily-result row with a celebration card and two
 * buttons, a preview chat bubble, a saved-command notice with a resend button, two thin
 * delegations to CoroutineRunner, and a photo-button label. Every body first asks the composer
 * whether to run and otherwise calls skipToGroupEnd. Callbacks are cached in composer slots:
 * rememberedValue returns SlotTable.EMPTY on first use, and a new lambda is stored then or when a
 * watched input has changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ComposableLambda2 implements ThreeArgFunction {
    /** The saved command's resend button label, "Повторить сохранённую команду" (ActionInvoker2 11); the group key is this project's own. */
    public static final ComposableLambdaImpl RESEND_LABEL = new ComposableLambdaImpl(new ActionInvoker2(11), false, -1130786911);
    /**
     * The daily results' two buttons (OddsLambda mode 0): the save button "Подготовить предварительные итоги"
     * (ActionInvoker2 3) and the finalize button "Утвердить итоги" (ActionInvoker2 5). Guesses from the
     * buttons' roles; the group keys are this project's own.
     */
    public static final ComposableLambdaImpl PREPARE_LABEL = new ComposableLambdaImpl(new ActionInvoker2(3), false, -1130786903);
    public static final ComposableLambdaImpl APPROVE_LABEL = new ComposableLambdaImpl(new ActionInvoker2(5), false, -1130786905);

    public final int kind;
    public final Object argA;
    public final Object argB;
    public final Object argC;

    /**
     * Takes the third argument as a MutableState but stores it in argB, so callers pass (argA,
     * argC, state); kinds 0, 2, 4 and the default cast argB to MutableState, which this overload
     * fills.
     */
    public ComposableLambda2(Object argA, Object argC, MutableState argB, int kind) {
        this.kind = kind;
        this.argA = argA;
        this.argC = argC;
        this.argB = argB;
    }

    /**
     * General overload storing the arguments in declared order; kinds 1 and 3 read argB as a
     * String or an ActionHandle, which only this overload can hold there.
     */
    public ComposableLambda2(Object argA, Object argB, Object argC, int kind) {
        this.kind = kind;
        this.argA = argA;
        this.argB = argB;
        this.argC = argC;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Object empty = SlotTable.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object argC = this.argC;
        Object argB = this.argB;
        Object argA = this.argA;
        switch (kind) {
            case 0: {
                DailyResultPresentation presentation = (DailyResultPresentation) argA;
                MutableState firstState = (MutableState) argB;
                MutableState secondState = (MutableState) argC;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Both inputs come from the flags, for example flags 16 gives (0, false) because
                // 16 & 0x11 is 16, and flags 17 gives (1, true) because 17 & 0x11 is 17.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    ChainableStep colors = NoBrush.INSTANCE;
                    // Surface-coloured background with 16 padding around a row whose children are
                    // spaced 8 apart and aligned to the top.
                    ChainableStep paddedModifier = PaddingKt.padding(BackgroundKt.background(colors, ContentColors.getSurface(composer), null), 16.0F);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, Arrangement.START_ALIGNMENT), Alignment.TOP, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    ChainableStep nodeModifier = ComposedModifier.materialize(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    // A new node is created only on first insertion and reused on recomposition.
                    // startReusableNode must stay paired with endNode below.
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    // These setters push the measure policy, composition locals, key hash and
                    // modifier into the new or reused node while it is current, between
                    // startReusableNode and the children below.
                    Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, measurePolicy);
                    Updater.set(ComposeUiNode.SET_LOCALS, composer, localMap);
                    Integer keyHashValue = keyHash;
                    Updater.set(ComposeUiNode.SET_KEY_HASH, composer, keyHashValue);
                    Updater.finish(composer);
                    Updater.set(ComposeUiNode.SET_MODIFIER, composer, nodeModifier);
                    // Children in order: the celebration card for the presentation, then the
                    // confirm button and the dismiss button.
                    Compares.DailyCelebrationCard(presentation, true, null, composer, 48, 4);
                    // Uses the non-short-circuit | so all three changed checks run on every
                    // composition; each consumes a slot, and skipping one with || would shift
                    // later slot reads. The confirm callback is rebuilt when either state or the
                    // presentation instance changes.
                    boolean confirmInvalid = composer.changed(firstState) | composer.changed(secondState) | composer.changedInstance(presentation);
                    Object onConfirm = composer.rememberedValue();
                    if (confirmInvalid || onConfirm == empty) {
                        onConfirm = new SwitchTask(presentation, firstState, secondState, 5);
                        composer.updateRememberedValue(onConfirm);
                    }
                    ButtonKt.Button((Function0) onConfirm, colors, false, null, null, null, null, SharedUtils.primaryButtonStyle, composer, 805306416, 508);
                    // The dismiss callback depends only on firstState, so it is rebuilt only when
                    // that state changes.
                    boolean dismissInvalid = composer.changed(firstState);
                    Object onDismiss = composer.rememberedValue();
                    if (dismissInvalid || onDismiss == empty) {
                        onDismiss = new StateSetter(firstState, 9);
                        composer.updateRememberedValue(onDismiss);
                    }
                    ButtonKt.Button((Function0) onDismiss, colors, false, null, null, null, null, SharedUtils.secondaryButtonStyle, composer, 805306416, 508);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String first = (String) argA;
                String second = (String) argB;
                DataSeed seed = (DataSeed) argC;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Builds a message from the two strings and the seed's label and value, with
                    // Long.MAX_VALUE as its first value and 0 and false for the others; it is
                    // rebuilt each time this body runs.
                    ChatMessage message = new ChatMessage(Long.MAX_VALUE, first, second, seed.label, 0L, false, seed.value);
                    Object onTap = composer.rememberedValue();
                    // No input is watched, so the TapHandler is created on first composition and
                    // reused afterwards.
                    if (onTap == empty) {
                        onTap = new TapHandler(20);
                        composer.updateRememberedValue(onTap);
                    }

                    ChatUiHelpers.ChatMessageBubble(message, true, false, (Function0) onTap, true, composer, 28080, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) argA;
                TournamentResultsManager resultsManager = (TournamentResultsManager) argC;
                State saveState = (MutableState) argB;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Fixed notice text saying the command was saved and the reply should be
                    // checked before the next action.
                    TextKt.Text("Команда сохранена. Проверьте ответ перед следующим действием.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // The save callback closes over the scope and the results manager, so a new
                    // instance of either replaces it.
                    boolean invalid = composer.changedInstance(coroutineScope) | composer.changedInstance(resultsManager);
                    Object onSave = composer.rememberedValue();
                    if (invalid || onSave == empty) {
                        onSave = new SaveAction(coroutineScope, resultsManager, 1);
                        composer.updateRememberedValue(onSave);
                    }

                    // The save button is enabled only while the dashboard is not saving.
                    ButtonKt.Button((Function0) onSave, null, !((DashboardState) saveState.getValue()).isSaving, null, null, null, null, ComposableLambda2.RESEND_LABEL, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {
                PlayerCardState cardState = (PlayerCardState) argA;
                ActionHandle actionHandle = (ActionHandle) argB;
                Function0 onAction = (Function0) argC;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Passes the card's error and whether an action handle exists; the remaining
                    // work happens in CoroutineRunner.
                    CoroutineRunner.runAction(0, onAction, composer, cardState.error, actionHandle != null);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 4: {
                ActionHandle actionHandle = (ActionHandle) argA;
                WorkItem workItem = (WorkItem) argC;
                MutableState state = (MutableState) argB;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String text = workItem.text;
                    // The change callback wraps the state, so it is rebuilt when the state object
                    // changes; the item's text is read fresh on each run.
                    boolean invalid = composer.changed(state);
                    Object onChange = composer.rememberedValue();
                    if (invalid || onChange == empty) {
                        onChange = new StateSetter(state, 2);
                        composer.updateRememberedValue(onChange);
                    }

                    CoroutineRunner.runChange(actionHandle, text, (Function0) onChange, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                String photoKey = (String) argA;
                State preparing = (MutableState) argB;
                State photoState = (State) argC;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String label;
                    // While preparing is true the label reads "Preparing photo…". Otherwise the
                    // avatar for photoKey is looked up: a missing entry or a null image gives "Add
                    // photo", and a present image gives "Replace photo". For example, preparing
                    // false with no map entry for the key gives "Add photo".
                    if ((Boolean) preparing.getValue()) {
                        label = "Подготовка фото…";
                    } else {
                        AvatarRef avatar = (AvatarRef) ((AvatarState) photoState.getValue()).avatars.get(photoKey);
                        label = (avatar != null ? avatar.image : null) == null
                                ? "Добавить фото"
                                : "Заменить фото";
                    }

                    TextKt.Text(label, null, ContentColors.getAccent(composer), 0L, null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262010);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
