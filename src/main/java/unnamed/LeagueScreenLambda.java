/*
 * Composable content callback that runs one of three bodies with a ContentScope, a Composer and a
 * change mask; the mode fixed at construction picks the body. Mode 0 wraps a mode 1 copy of itself
 * in a remembered lambda inside the league column layout. Mode 1 shows a loading or no-matches
 * message and, depending on the league and sport, an action button. Mode 2 renders a member's
 * profile card with a nickname editor, an agreement checkbox, and save and close buttons. The same
 * fields hold different types in each mode, so each branch casts them. Callbacks passed to buttons
 * are kept with rememberedValue and rebuilt only when a state they capture reports a change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;
import java.util.Set;

public final class LeagueScreenLambda implements ThreeArgFunction {
    /**
     * Selects the body in invoke: the second constructor sets modes 0 and 1, and the first
     * constructor sets mode 2.
     */
    public final int mode;
    /**
     * A ClientState in modes 0 and 1, and a Member in mode 2. leagueName and teamName change
     * meaning the same way: they hold the league and team strings in modes 0 and 1, and the save
     * callback and the close state in mode 2.
     */
    public final Object state;
    public final boolean showEmptyHint;
    public final boolean isLoading;
    /**
     * In mode 2 this state holds the nickname text, sportType holds the Boolean agreement, and
     * tennisFilter holds a Boolean that swaps the icon button for a bottom button. In mode 1,
     * sportType and tennisFilter hold a Sport and a Tour.
     */
    public final MutableState searchQuery;
    public final Object leagueName;
    public final MutableState sportType;
    public final MutableState tennisFilter;
    public final Object teamName;

    /**
     * Builds the profile-card variant, always mode 2, so state, leagueName and teamName must carry
     * a Member, the save callback and the close state.
     */
    public LeagueScreenLambda(
        Member state,
        boolean showEmptyHint,
        boolean isLoading,
        MutableState searchQuery,
        Function2 leagueName,
        MutableState sportType,
        MutableState tennisFilter,
        MutableState teamName
    ) {
        this.mode = 2;
        this.state = state;
        this.showEmptyHint = showEmptyHint;
        this.isLoading = isLoading;
        this.searchQuery = searchQuery;
        this.leagueName = leagueName;
        this.sportType = sportType;
        this.tennisFilter = tennisFilter;
        this.teamName = teamName;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // The value rememberedValue returns when the current slot has nothing stored yet; each
        // remember block compares against it.
        EmptySlot empty = SlotTable.EMPTY;

        switch (this.mode) {
            case 0: {
                ClientState state = (ClientState) this.state;
                String leagueName = (String) this.leagueName;
                String teamName = (String) this.teamName;
                ContentScope scope = (ContentScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();

                // When shouldExecute allows skipping, skipToGroupEnd keeps the previous output
                // instead of running the body.
                if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // The nested lambda copies every field except mode, so the mode 1 body reads the
                // same ClientState, league, team and MutableStates that this instance holds.
                PredictionLeagueScreen.ColumnLayout(
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                        150316836,
                        new LeagueScreenLambda(
                            state,
                            this.showEmptyHint,
                            leagueName,
                            this.searchQuery,
                            teamName,
                            this.isLoading,
                            this.sportType,
                            this.tennisFilter,
                            1
                        ),
                        composer
                    ),
                    composer,
                    48,
                    1
                );

                return Unit.INSTANCE;
            }

            case 1: {
                ClientState scheduleState = (ClientState) this.state;
                String league = (String) this.leagueName;
                String team = (String) this.teamName;
                ContentScope scope = (ContentScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();

                if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                boolean cached = scheduleState.navigationCached;
                Map sectionErrors = scheduleState.sectionErrors;
                Set loadingSections = scheduleState.loadingSections;
                // Because && binds tighter than ||, loading is true in three cases. First,
                // navigation is not cached and either navigation or the matches or schedule
                // section is loading. Second, a next matches cursor exists and there is no matches
                // error. Third, showEmptyHint is set, a next schedule cursor exists and there is
                // no schedule error. Example: with cached true, a non-null matchesNextCursor and
                // no "matches" entry in sectionErrors, loading is true and the loading text is
                // shown.
                boolean loading = !cached
                    && (scheduleState.navigationLoading
                    || loadingSections.contains("matches")
                    || loadingSections.contains("schedule"))
                    || scheduleState.matchesNextCursor != null
                    && sectionErrors.get("matches") == null
                    || this.showEmptyHint
                    && scheduleState.scheduleNextCursor != null
                    && sectionErrors.get("schedule") == null;

                // Loading text comes first. For the all-leagues value, a general no-matches text
                // is shown, unless tennis is selected with a specific Tour, which puts that tour's
                // label in the text. For a named league, a league text is shown, or for tennis a
                // tournament text built with TennisTourUtils.formatTitle.
                String message = loading
                    ? "Загружаем матчи…"
                    : league.equals("Все")
                    ? ((Sport) this.sportType.getValue()) != Sport.Tennis
                    || ((Tour) this.tennisFilter.getValue()) == Tour.All
                    ? "Матчей пока нет"
                    : "В " + ((Tour) this.tennisFilter.getValue()).label + " пока нет матчей"
                    : ((Sport) this.sportType.getValue()) != Sport.Tennis
                        ? "В лиге " + league + " пока нет матчей"
                        : "В турнире " + TennisTourUtils.formatTitle(league) + " пока нет матчей";

                BetMessages.showLabel(message, false, null, composer, 0, 6);

                // Each branch opens a group with its own key so the two layouts keep separate
                // remembered state. Every start is matched by an endReplaceGroup.
                if (!league.equals("Все")) {
                    composer.startReplaceGroup(-1574379817);
                    // The action captures team, isLoading and searchQuery. It is rebuilt when any
                    // of them changes, and also on first composition, when the slot still holds
                    // the empty value.
                    boolean invalid = composer.changed(this.searchQuery)
                        | composer.changed(team)
                        | composer.changed(this.isLoading);

                    Object action = composer.rememberedValue();
                    if (invalid || action == empty) {
                        action = new DeferredAction2(team, this.isLoading, this.searchQuery);
                        composer.updateRememberedValue(action);
                    }

                    ButtonKt.Button(
                        (Function0) action,
                        null,
                        false,
                        null,
                        null,
                        null,
                        new ComposableLambdaImpl(new ActionLambda(7), false, 1491806263),
                        composer,
                        805306368,
                        510
                    );
                    composer.endReplaceGroup();
                } else {
                    // On the all-leagues view, a button appears only when a sport other than All
                    // is chosen and nothing is loading; its action is built from sportType.
                    if (((Sport) this.sportType.getValue()) != Sport.All && !loading) {
                        composer.startReplaceGroup(-1574374975);
                        boolean invalid = composer.changed(this.sportType);
                        Object action = composer.rememberedValue();
                        if (invalid || action == empty) {
                            action = new ClearAction(this.sportType, 27);
                            composer.updateRememberedValue(action);
                        }

                        ButtonKt.Button(
                            (Function0) action,
                            null,
                            false,
                            null,
                            null,
                            null,
                            new ComposableLambdaImpl(new ActionLambda(6), false, 1491806262),
                            composer,
                            805306368,
                            510
                        );
                    } else {
                        // Empty group, so that the endReplaceGroup below has a start to close in
                        // this case too.
                        composer.startReplaceGroup(-1560894594);
                    }
                    composer.endReplaceGroup();
                }

                return Unit.INSTANCE;
            }

            default: {
                Member profile = (Member) this.state;
                Function2 onSave = (Function2) this.leagueName;
                MutableState closeState = (MutableState) this.teamName;
                ContentScope scope = (ContentScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // The avatar is keyed by id and labelled with the nickname, falling back to
                // displayName when no nickname is set.
                String name = profile.id;
                String defaultName = profile.displayName;
                String nickname = profile.nickname;
                AvatarComposablesKt.AvatarEditor(name, nickname == null ? defaultName : nickname, composer, 0);

                // isComplete decides the badge text and colour, whether the icon button can show,
                // whether the agreement row shows, the save label and part of the save rule.
                String badge = profile.isComplete() ? "УЧАСТНИК" : "ЗАВЕРШИТЕ ПРОФИЛЬ";
                long badgeColor;
                // Each color choice gets its own group key, and endReplaceGroup below closes either one.
                if (profile.isComplete()) {
                    composer.startReplaceGroup(-1372243151);
                    badgeColor = ContentColors.getAccent(composer);
                } else {
                    composer.startReplaceGroup(-1372242797);
                    badgeColor = ContentColors.getTextSecondary(composer);
                }
                composer.endReplaceGroup();
                PredictionLeagueScreen.SectionTitle(badge, badgeColor, composer, 0, 0);

                // Row holding the display name and the action button.
                Alignment centerVertically = Alignment.CENTER_VERTICALLY;
                Arrangement arrangement = Arrangement.START;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically, composer, 48);
                // Row node setup: the hash, locals and modifier are read before startReusableNode,
                // and the four setters are applied after the node exists. endNode() after the
                // button closes the node.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                ChainableStep modifierRoot = NoBrush.INSTANCE;
                ChainableStep rowModifier = ComposedModifier.materialize(composer, modifierRoot);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                boolean inserting = composer.inserting;
                Function0 constructor = LayoutNode.CONSTRUCTOR;
                if (inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
                Updater.set(setMeasurePolicy, composer, rowPolicy);
                NodeSetter setLocalMap = ComposeUiNode.SET_LOCALS;
                Updater.set(setLocalMap, composer, localMap);
                Integer boxedKeyHash = keyHash;
                NodeSetter setKeyHash = ComposeUiNode.SET_KEY_HASH;
                Updater.set(setKeyHash, composer, boxedKeyHash);
                Updater.finish(composer);
                NodeSetter setModifier = ComposeUiNode.SET_MODIFIER;
                Updater.set(setModifier, composer, rowModifier);

                // Same fallback as the avatar label: the nickname when present, otherwise
                // displayName.
                String displayName = nickname != null ? nickname : defaultName;
                // Weight 1 with fill lets the name take the row's leftover width, so the icon
                // button ends up after it at the row's end.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                long textColor = ContentColors.getTextPrimary(composer);
                FontFamily font = ContentColors.fontFamily;
                TextKt.Text(displayName, weight, textColor, TextUnitKt.sp(25), FontWeight.SEMI_BOLD, font, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261928);

                // The icon button shows only for a complete profile while tennisFilter is false.
                // It is disabled during loading, and its action is rebuilt when searchQuery, the
                // profile instance or tennisFilter changes.
                if (profile.isComplete() && !(Boolean) this.tennisFilter.getValue()) {
                    composer.startReplaceGroup(1843266938);
                    boolean invalid = composer.changed(this.searchQuery) | composer.changedInstance(profile) | composer.changed(this.tennisFilter);
                    Object action = composer.rememberedValue();
                    if (invalid || action == empty) {
                        action = new ProfileAction(profile, this.searchQuery, this.tennisFilter, 0);
                        composer.updateRememberedValue(action);
                    }
                    IconButtonKt.IconButton((Function0) action, null, !this.isLoading, null, null, new ComposableLambdaImpl(new ActionDispatcher2(29), false, 1491806284), composer, 1572864, 58);
                    composer.endReplaceGroup();
                } else {
                    // Empty group, so the row has the same group structure when the icon button is
                    // absent.
                    composer.startReplaceGroup(1306871290);
                    composer.endReplaceGroup();
                }
                composer.endNode();

                // membershipStatus must be non-null, because equals is called on it. "active" maps
                // to a confirmed text, "blocked" to a needs-confirmation text, and any other value
                // to a needs-check text.
                String status = profile.membershipStatus;
                BetMessages.showLabel("Подписка: ".concat(status.equals("active")
                        ? "подтверждена"
                        : status.equals("blocked")
                        ? "нужно подтвердить"
                        : "нужна проверка"),
                    true, null, composer, 48, 4);

                // The edit section appears only when showEmptyHint is set. Its group is closed by
                // the second of the two endReplaceGroup calls further down.
                if (this.showEmptyHint) {
                    composer.startReplaceGroup(410807423);
                    String value = (String) this.searchQuery.getValue();
                    // One enabled flag, false while loading, is shared by the text field, the
                    // checkbox and the bottom button.
                    boolean enabled = !this.isLoading;
                    ChainableStep inputOptions = SizeKt.FILL_MAX_WIDTH;
                    boolean queryChanged = composer.changed(this.searchQuery);
                    Object onValueChange = composer.rememberedValue();
                    if (queryChanged || onValueChange == empty) {
                        // The text field writes edits back into searchQuery through this
                        // remembered setter.
                        onValueChange = new StateSetter(this.searchQuery, 23);
                        composer.updateRememberedValue(onValueChange);
                    }
                    TextFieldKt.TextField(value, (Function1) onValueChange, inputOptions, enabled, null, new ComposableLambdaImpl(new NicknameFieldText(0), false, 1491806300), new ComposableLambdaImpl(new NicknameFieldText(1), false, 1491806301), null, null, null, null, true, 0, 0, null,
                        null, composer, 1573248, 12583296, 8253360);

                    // The agreement row is shown only while the profile is incomplete.
                    if (!profile.isComplete()) {
                        composer.startReplaceGroup(-1372212014);
                        // Row holding the agreement checkbox and its label.
                        MeasurePolicy agreementPolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically, composer, 48);
                        int agreementKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap agreementLocalMap = composer.currentCompositionLocalMap();
                        ChainableStep agreementModifier = ComposedModifier.materialize(composer, modifierRoot);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, agreementPolicy);
                        Updater.set(setLocalMap, composer, agreementLocalMap);
                        Updater.setCompositeKeyHash(agreementKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, agreementModifier);
                        boolean agreed = (Boolean) this.sportType.getValue();
                        Object semanticsCallback = composer.rememberedValue();
                        // This callback captures no state, so it is created once and never
                        // rebuilt.
                        if (semanticsCallback == empty) {
                            semanticsCallback = new ValueMapper(17);
                            composer.updateRememberedValue(semanticsCallback);
                        }
                        ChainableStep checkboxModifier = SemanticsKt.semantics(modifierRoot, false, (Function1) semanticsCallback);
                        boolean agreedChanged = composer.changed(this.sportType);
                        Object onCheckedChange = composer.rememberedValue();
                        if (agreedChanged || onCheckedChange == empty) {
                            // Ticking the checkbox writes into sportType, which also gates saving
                            // below.
                            onCheckedChange = new StateSetter(this.sportType, 24);
                            composer.updateRememberedValue(onCheckedChange);
                        }
                        CheckboxKt.Checkbox(agreed, (Function1) onCheckedChange, checkboxModifier, enabled, null, composer, 0, 48);
                        BetMessages.showLabel("Мне 18 лет. Принимаю правила конкурса.",
                            false, new LayoutWeightElement(1.0F, true), composer, 6, 2);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(411413814);
                        composer.endReplaceGroup();
                    }

                    String saveLabel = profile.isComplete()
                        ? "Сохранить ник"
                        : "Сохранить профиль";
                    boolean canSave;
                    // Saving needs four things. Nothing is loading. The agreement flag is true,
                    // which applies to a complete profile too, even though no checkbox is shown
                    // then. The Splitter.trim result is 3 to 20 characters long. For a complete
                    // profile, that result also differs from the current nickname. Example: a
                    // result of length 2 or 21 blocks saving, and so does "Alex" on a complete
                    // profile whose nickname is "Alex".
                    if (!this.isLoading && (Boolean) this.sportType.getValue()) {
                        int length = Splitter.trim((String) this.searchQuery.getValue()).toString().length();
                        if (3 <= length && length < 21
                            && (!profile.isComplete() || !ObjectUtils.areEqual(Splitter.trim((String) this.searchQuery.getValue()).toString(), nickname))) {
                            canSave = true;
                        } else {
                            canSave = false;
                        }
                    } else {
                        canSave = false;
                    }
                    // The save action captures onSave, searchQuery and sportType and is rebuilt
                    // when any of them changes; ActionButton receives canSave along with it.
                    boolean saveChanged = composer.changed(onSave) | composer.changed(this.searchQuery) | composer.changed(this.sportType);
                    Object onSaveClick = composer.rememberedValue();
                    if (saveChanged || onSaveClick == empty) {
                        onSaveClick = new SaveAction(onSave, this.searchQuery, this.sportType, 20);
                        composer.updateRememberedValue(onSaveClick);
                    }
                    PredictionLeagueScreen.ActionButton(saveLabel, canSave, (Function0) onSaveClick, composer, 0, 0);

                    // With tennisFilter true, an extra button is shown, enabled unless loading.
                    // Its action gets profile, tennisFilter and searchQuery, with the two states
                    // in reverse order from the icon button's action, and a different final value.
                    if ((Boolean) this.tennisFilter.getValue()) {
                        composer.startReplaceGroup(-1372192185);
                        boolean invalid = composer.changed(this.tennisFilter) | composer.changed(this.searchQuery) | composer.changedInstance(profile);
                        Object action = composer.rememberedValue();
                        if (invalid || action == empty) {
                            action = new ProfileAction(profile, this.tennisFilter, this.searchQuery, 1);
                            composer.updateRememberedValue(action);
                        }
                        ButtonKt.Button((Function0) action, null, enabled, null, null, null, new ComposableLambdaImpl(new ActionLambda(17), false, 1491806273), composer, 805306368, 506);
                    } else {
                        composer.startReplaceGroup(411833430);
                    }
                    // The first call closes the tennisFilter group and the second closes the
                    // edit-section group opened before the text field. Dropping or reordering
                    // either one would unbalance the groups.
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(411844342);
                    composer.endReplaceGroup();
                }

                // The close button is drawn in every case, after the rest. Its action is built
                // from closeState and rebuilt only when that state changes.
                boolean closeChanged = composer.changed(closeState);
                Object onClose = composer.rememberedValue();
                if (closeChanged || onClose == empty) {
                    onClose = new StateLambda(closeState, 18);
                    composer.updateRememberedValue(onClose);
                }
                ButtonKt.Button((Function0) onClose, null, false, null, null, new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F), new ComposableLambdaImpl(new ActionLambda(13), false, 1491806269), composer, 817889280,
                    382);

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds modes 0 and 1 from a ClientState and the league and team strings; the mode 0 body
     * calls it to create the mode 1 body.
     */
    public LeagueScreenLambda(
        ClientState clientState,
        boolean showEmptyHint,
        String leagueName,
        MutableState searchQuery,
        String teamName,
        boolean isLoading,
        MutableState sportType,
        MutableState tennisFilter,
        int mode
    ) {
        this.mode = mode;
        this.state = clientState;
        this.showEmptyHint = showEmptyHint;
        this.leagueName = leagueName;
        this.searchQuery = searchQuery;
        this.teamName = teamName;
        this.isLoading = isLoading;
        this.sportType = sportType;
        this.tennisFilter = tennisFilter;
    }
}
