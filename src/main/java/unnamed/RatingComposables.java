/*
 * Compose UI for a player rating screen. renderPlayerRating reads the active tab's rating, loading
 * flag and error from ClientState, launches a loading effect, builds retry callbacks and hands
 * everything to renderRatingContent. renderRatingContent keeps a rules-dialog flag and a
 * RatingMemo across recompositions and computes a RatingDiff of players whose score or rank
 * changed between snapshots. It passes all of this to a content lambda inside a BoxWithConstraints
 * and shows the rules dialog while the flag is true. renderRatingCard draws one player's card,
 * using a stacked layout at large font scales, and the two formatters turn numbers into ru-RU text
 * for it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class RatingComposables {
    /**
     * Both formatters share this locale, so digit grouping and the decimal comma follow Russian
     * conventions.
     */
    public static final Locale RU_LOCALE = Locale.forLanguageTag("ru-RU");
    /** The rating header's help icon (ActionDispatcher2 22); the group key is this project's own. */
    public static final ComposableLambdaImpl HELP_ICON = new ComposableLambdaImpl(new ActionDispatcher2(22), false, -1647787222);
    /** The rating rules dialog's title, "Как считается рейтинг" (ActionDispatcher2 23). */
    public static final ComposableLambdaImpl RULES_TITLE = new ComposableLambdaImpl(new ActionDispatcher2(23), false, -1647787223);

    public static final String formatSignedDelta(boolean signed, long value) {
        // Only a strictly positive value with signed true gets an explicit plus; a negative value
        // already carries the formatter's hyphen, and 0 gets no sign.
        String sign = !signed || value <= 0L ? "" : "+";
        String formatted = NumberFormat.getIntegerInstance(RU_LOCALE).format(value);
        // The hyphen is replaced by the Unicode minus sign, so -7 becomes "−7", and 1500 with
        // signed true becomes a plus followed by 1500 grouped in the ru-RU style.
        String result = sign + formatted.replace('-', '−');
        return result;
    }

    // The amount is stored in hundredths of a ruble.
    public static final String formatRubles(long amount) {
        // BigDecimal.valueOf(amount, 2) shifts the decimal point two places. So 12345 becomes
        // 123.45 and prints as "123,45 ₽", while 10000 prints as "100 ₽" because the number format
        // shows no trailing zero fraction.
        return Strings.concat(NumberFormat.getNumberInstance(RU_LOCALE).format(BigDecimal.valueOf(amount, 2)), " ₽");
    }

    /**
     * Reads the active tab's data from state, keeps its effect runner and callbacks remembered,
     * and delegates drawing to renderRatingContent. On the daily tab with contest data present it
     * also launches the betting session.
     */
    public static final void renderPlayerRating(ClientState state, DeepLinkViewModel viewModel, String activeTab, Function1 onTabChange, Function1 onNavigateToBetting, LazyListState loadConfig, Composer composer, int changedFlags) {
        state.getClass();
        Map ratingErrors = state.ratingErrors;
        ContestInfo data = state.data;
        viewModel.getClass();
        activeTab.getClass();
        onTabChange.getClass();
        composer.startRestartGroup(-1699418758);
        // Each parameter gets a pair of bits. The higher one (4, 32, 256, ...) is set when the
        // composer reports a change, otherwise the lower one (2, 16, 128, ...), and both are ORed
        // onto the caller's flags.
        int dirty = changedFlags | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16)
                | (composer.changed(activeTab) ? 256 : 128) | (composer.changedInstance(onTabChange) ? 2048 : 1024)
                | (composer.changedInstance(onNavigateToBetting) ? 16384 : 8192) | (composer.changed(loadConfig) ? 131072 : 65536);
        // The body is skipped only when bit 0 is clear and dirty & 0x12493 equals 0x12492, which
        // means each of the six parameter slots has its low "unchanged" bit set.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }

            composer.endDefaults();
            // The current LifecycleOwner's lifecycle is both an effect key and an input to the
            // remembered runner, so a new owner restarts loading.
            Lifecycle contestScope = ((LifecycleOwner) composer.consume(AndroidCompositionLocals.LocalLifecycleOwner)).getLifecycle();
            // The effect restarts when the lifecycle, the tournament id, the tab or
            // state.ratingRevision changes. The tournament id is null while data is absent.
            Object[] effectKeys = new Object[]{contestScope, (data != null ? data.tournament.id : null), activeTab, state.ratingRevision};
            int stateBits = dirty & 0xe;
            // A slot value of 4 means the change was already detected. Otherwise the composer is
            // asked again with changedInstance.
            boolean stateChanged = (stateBits == 4 || composer.changedInstance(state)) | composer.changedInstance(contestScope);
            int viewModelBits = dirty & 0x70;
            boolean viewModelChanged = stateChanged | (viewModelBits == 32 || composer.changedInstance(viewModel));
            int tabBits = dirty & 0x380;
            boolean effectChanged = viewModelChanged | tabBits == 256;
            Object effect = composer.rememberedValue();
            EmptySlot empty = SlotTable.EMPTY;
            // The runner is rebuilt when state, the lifecycle, the view model or the tab changed,
            // or when the slot is still EMPTY on first composition. Otherwise the earlier instance
            // is reused, so LaunchedEffect receives the same object.
            if (effectChanged || effect == empty) {
                effect = new SuspendTaskRunner(state, contestScope, viewModel, activeTab, null, 20);
                composer.updateRememberedValue(effect);
            }

            EffectsKt.LaunchedEffect(effectKeys, (Function2) effect, composer);
            RatingData rating = (RatingData) state.ratings.get(activeTab);
            boolean ratingLoading = state.loadingRatings.contains(activeTab);
            String error = (String) ratingErrors.get(activeTab);
            // Both callbacks depend only on viewModel and activeTab, so each is rebuilt only when
            // one of those changes. They differ only in their last constructor argument. Each
            // reads its own remembered slot, and slots are read in call order, so reordering these
            // blocks would swap the stored values.
            int retryChanged = (viewModelBits != 32 && !composer.changedInstance(viewModel) ? 0 : 1) | (tabBits == 256 ? 1 : 0);
            Object retry = composer.rememberedValue();
            if (retryChanged != 0 || retry == empty) {
                retry = new ViewModelCallback(viewModel, activeTab, 0);
                composer.updateRememberedValue(retry);
            }

            Function0 onRetry = (Function0) retry;
            int retryPromptChanged = (viewModelBits != 32 && !composer.changedInstance(viewModel) ? 0 : 1) | (tabBits == 256 ? 1 : 0);
            Object retryPromptValue = composer.rememberedValue();
            if (retryPromptChanged != 0 || retryPromptValue == empty) {
                retryPromptValue = new ViewModelCallback(viewModel, activeTab, 1);
                composer.updateRememberedValue(retryPromptValue);
            }

            Function0 onRetryPrompt = (Function0) retryPromptValue;
            // The retry prompt is enabled only while the connection is Online and the active tab
            // has no recorded error.
            boolean retryPrompt = state.connection == ConnectionState.Online && ratingErrors.get(activeTab) == null;
            int shifted = dirty << 9;
            // The flags are remapped into renderRatingContent's layout. activeTab's slot moves
            // from 0x380 to 0xe, onTabChange's from 0x1c00 to 0xe000, onNavigateToBetting's from
            // 0xe000 to 0x1c00000 and loadConfig's from 0x70000 to 0xe000000, while 0x40 makes
            // rating compare by instance. For example, a changed tab sets 256 here, which becomes
            // 4 in the callee, so the callee does not ask the composer again.
            RatingComposables.renderRatingContent(activeTab, rating, ratingLoading, error, onTabChange, onRetry, onRetryPrompt, onNavigateToBetting, loadConfig, retryPrompt, composer,
                    shifted & 0xe000000 | (dirty >> 6 & 0xe | 0x40 | 0xe000 & dirty << 3 | 0x1c00000 & shifted));
            // Each branch opens a replace group with its own key, so the slot table stays in step
            // when the tab switches between daily and the others; the else group is empty.
            if (activeTab.equals("daily") && data != null) {
                composer.startReplaceGroup(-1053825396);
                SessionViewModel session = viewModel.session;
                // stateBits forwards state's own change slot, with 0x48 ORed in.
                SessionInvoker.launch(state, session.bettingRoute, session.bettingSource, composer, stateBits | 0x48);
            }
            else {
                composer.startReplaceGroup(1691229896);
            }

            composer.endReplaceGroup();
        }
        else {
            composer.skipToGroupEnd();
        }

        // The restart block captures every argument and the original changedFlags, so
        // recomposition can rerun just this function.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlayerRatingUpdate(state, viewModel, activeTab, onTabChange, onNavigateToBetting, loadConfig, changedFlags);
        }
    }

    /**
     * Draws one player's card, test-tagged "rating-player-" plus the player id, and sends taps to
     * onTap. At a font scale above 1.25 it uses a column with a name row and stacked values.
     * Otherwise it uses a single row with the rank, avatar, name and a right-aligned column of
     * values.
     */
    public static final void renderRatingCard(PlayerRow row, boolean isYou, Function0 onTap, Composer composer, int changedFlags) {
        NodeSetter setModifier = ComposeUiNode.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = ComposeUiNode.SET_KEY_HASH;
        NodeSetter setLocals = ComposeUiNode.SET_LOCALS;
        NodeSetter setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
        Integer rank = row.rank;
        long delta = row.score;
        long winnings = row.projectedPrize;
        String displayName = row.displayName;
        String playerId = row.playerId;
        Alignment centerAlignment = Alignment.CENTER_VERTICALLY;
        composer.startRestartGroup(-288570317);
        int dirty = changedFlags | (composer.changed(row) ? 4 : 2) | (composer.changed(isYou) ? 256 : 128) | (composer.changedInstance(onTap) ? 2048 : 1024);
        RecomposeScope scope;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startReplaceGroup(1856802937);
            // The font scale comes from LocalDensity, so a change in system font size recomposes
            // the card and can switch between the two layouts.
            boolean largeFont = ((Density) composer.consume(AndroidCompositionLocals.LocalDensity)).getFontScale() > 1.25F;
            composer.endReplaceGroup();
            ChainableStep modifier = NoBrush.INSTANCE;
            Function0 constructor = LayoutNode.CONSTRUCTOR;
            if (largeFont) {
                // Large font scale: stacked layout with name row and values below
                composer.startReplaceGroup(1726383533);
                // The stacked card always uses the surface color, whatever isYou is; only the
                // compact layout tints the current user's card.
                ChainableStep cardModifier = PaddingKt.padding(TestTagKt.testTag(ClickableKt.clickable(BackgroundKt.background(SizeKt.FILL_MAX_WIDTH, ContentColors.getSurface(composer), RoundedCornerShapeKt.RoundedCornerShape(12.0F)), false, null, onTap, 15),
                        "rating-player-".concat(playerId)), 12.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(6.0F, true, Arrangement.START_ALIGNMENT), Alignment.START, composer, 6);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                ChainableStep materialized = ComposedModifier.materialize(composer, cardModifier);
                ComposeUiNode.Companion.getClass();
                // Every layout node follows the same steps: start a reusable node, create it when
                // inserting or reuse the existing one, then set the measure policy, locals, key
                // hash and modifier. Each startReusableNode is closed by exactly one endNode.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                }
                else {
                    composer.useNode();
                }

                Updater.set(setMeasurePolicy, composer, columnPolicy);
                Updater.set(setLocals, composer, locals);
                Updater.setCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, materialized);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, Arrangement.START_ALIGNMENT), centerAlignment, composer, 54);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                ChainableStep rowMaterialized = ComposedModifier.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                }
                else {
                    composer.useNode();
                }

                Updater.set(setMeasurePolicy, composer, rowPolicy);
                Updater.set(setLocals, composer, rowLocals);
                Updater.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, rowMaterialized);
                AvatarComposablesKt.AvatarPlaceholder(playerId, displayName, 32.0F, null, false, composer, 384, 24);
                // The current user's name gets the suffix " · вы".
                String nameText = displayName.concat(isYou ? " · вы" : "");
                LayoutWeightElement nameWeight = new LayoutWeightElement(1.0F, true);
                long nameColor = ContentColors.getTextPrimary(composer);
                FontFamily emphasisWeight = ContentColors.fontFamily;
                long nameSize = TextUnitKt.sp(13);
                TextKt.Text(nameText, nameWeight, nameColor, nameSize, null, emphasisWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261992);
                composer.endNode();
                // A null rank shows "Без места"; otherwise the rank is followed by " место", as in
                // "3 место".
                TextKt.Text(rank != null ? rank.intValue() + " место" : "Без места", null, ContentColors.getTextSecondary(composer), TextUnitKt.sp(12), null, emphasisWeight, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
                String deltaText = RatingComposables.formatSignedDelta(true, delta);
                long deltaColor;
                // Only a negative delta uses the negative color. Zero and positive values use
                // the primary text color.
                if (delta < 0L) {
                    composer.startReplaceGroup(-150157044);
                    deltaColor = ContentColors.getNegative(composer);
                }
                else {
                    composer.startReplaceGroup(-150156531);
                    deltaColor = ContentColors.getTextPrimary(composer);
                }

                composer.endReplaceGroup();
                TextKt.Text(deltaText, null, deltaColor, TextUnitKt.sp(18), FontWeight.SEMI_BOLD, emphasisWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                // The winnings line appears only for a positive projected prize. Both branches
                // open a replace group, so the group structure is the same either way.
                if (winnings > 0L) {
                    composer.startReplaceGroup(-150153151);
                    TextKt.Text(RatingComposables.formatRubles(winnings), null, ContentColors.getTextSecondary(composer), TextUnitKt.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                            262122);
                }
                else {
                    composer.startReplaceGroup(-359719840);
                }

                composer.endReplaceGroup();
                // This closes the column; the inner row was closed right after the name text.
                composer.endNode();
                composer.endReplaceGroup();
                // This branch ends the restart group and returns, so the shared ending below is
                // not run a second time. It registers SessionInvoker with last argument 0, where
                // the compact path uses 1.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new SessionInvoker(row, isYou, onTap, changedFlags, 0);
                }
                return;
            }

            composer.startReplaceGroup(1727277263);
            composer.endReplaceGroup();
            ChainableStep fillWidth = SizeKt.FILL_MAX_WIDTH;
            long background;
            if (isYou) {
                composer.startReplaceGroup(1856835909);
                // The current user's card is tinted with the accent at 6% alpha; other cards use
                // the plain surface color.
                background = ColorKt.copy(0.06F, ContentColors.getAccent(composer));
            }
            else {
                composer.startReplaceGroup(1856836664);
                background = ContentColors.getSurface(composer);
            }

            composer.endReplaceGroup();
            ChainableStep cardModifier = PaddingKt.padding(TestTagKt.testTag(ClickableKt.clickable(BackgroundKt.background(fillWidth, background, RoundedCornerShapeKt.RoundedCornerShape(12.0F)), false, null, onTap, 15), "rating-player-".concat(playerId)),
                    12.0F, 8.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, centerAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ChainableStep materialized = ComposedModifier.materialize(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }

            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, locals);
            Updater.setCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, materialized);
            // A null rank shows an em dash.
            String rankText = rank != null ? String.valueOf(rank.intValue()) : "—";
            ChainableStep rankModifier = SizeKt.size(modifier, 36.0F);
            // Ranks 1 to 3 inclusive use the accent color. For example, rank 3 is accent, while
            // rank 4 or a null rank uses the secondary color.
            IntRange podium = new IntRange(1, 3);
            long rankColor;
            if (rank != null && podium.contains(rank)) {
                composer.startReplaceGroup(-1515950666);
                rankColor = ContentColors.getAccent(composer);
            }
            else {
                composer.startReplaceGroup(-1515950244);
                rankColor = ContentColors.getTextSecondary(composer);
            }

            composer.endReplaceGroup();
            FontFamily emphasisWeight = ContentColors.fontFamily;
            FontWeight emphasis = FontWeight.SEMI_BOLD;
            TextKt.Text(rankText, rankModifier, rankColor, 0L, emphasis, emphasisWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572912, 0, 261944);
            AvatarComposablesKt.AvatarPlaceholder(playerId, displayName, 32.0F, null, false, composer, 384, 24);
            SpacerKt.Spacer(composer, SizeKt.size(modifier, 8.0F));
            // The weighted name fills the width left after the fixed 36 rank box, the 32 avatar
            // and the 8 spacer, which pushes the values column to the end of the row.
            TextKt.Text(displayName.concat(isYou ? " · вы" : ""), PaddingKt.padding(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11),
                    ContentColors.getTextPrimary(composer), TextUnitKt.sp(13), null, emphasisWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261992);
            Alignment valuesAlignment = Alignment.END;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, valuesAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            ChainableStep columnMaterialized = ComposedModifier.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }

            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, columnLocals);
            Updater.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, columnMaterialized);
            String deltaText = RatingComposables.formatSignedDelta(true, delta);
            long deltaColor;
            if (delta < 0L) {
                composer.startReplaceGroup(978884355);
                deltaColor = ContentColors.getNegative(composer);
            }
            else {
                composer.startReplaceGroup(978884868);
                deltaColor = ContentColors.getTextPrimary(composer);
            }

            composer.endReplaceGroup();
            TextKt.Text(deltaText, null, deltaColor, TextUnitKt.sp(14), emphasis, emphasisWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
            if (winnings > 0L) {
                composer.startReplaceGroup(978888670);
                TextKt.Text(RatingComposables.formatRubles(winnings), null, ContentColors.getTextSecondary(composer), TextUnitKt.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                        262122);
            }
            else {
                composer.startReplaceGroup(280844009);
            }

            composer.endReplaceGroup();
            // The inner endNode closes the values column and the outer one the card row.
            composer.endNode();
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }

        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }

        scope.block = new SessionInvoker(row, isYou, onTap, changedFlags, 1);
    }

    /**
     * Holds the per-tab state of the rating list: a saveable dialog flag, a RatingMemo that is
     * reset on tab change, and the remembered RatingDiff. It then composes the content lambda and,
     * while the flag is true, the rules dialog.
     */
    public static final void renderRatingContent(String activeTab, RatingData rating, boolean isLoading, String error, Function1 onTabChange, Function0 onRetry, Function0 onRetryPrompt, Function1 onDismissPrompt, LazyListState loadConfig, boolean retryPrompt, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1400272005);
        int dirty;
        // Each slot is queried only when the caller left it at zero. Bits the caller already set
        // are used as given, which is how renderPlayerRating forwards what it detected.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(activeTab) ? 4 : 2) | changedFlags;
        }
        else {
            dirty = changedFlags;
        }

        if ((changedFlags & 0x30) == 0) {
            // With 0x40 set, rating is compared by instance rather than by equals.
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(rating) : composer.changedInstance(rating)) ? 32 : 16;
        }

        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(isLoading) ? 256 : 128;
        }

        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(error) ? 2048 : 1024;
        }

        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onTabChange) ? 16384 : 8192;
        }

        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 131072 : 65536;
        }

        if ((0x180000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onRetryPrompt) ? 1048576 : 524288;
        }

        if ((0xc00000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onDismissPrompt) ? 8388608 : 4194304;
        }

        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composer.changed(loadConfig) ? 67108864 : 33554432;
        }

        if ((changedFlags & 0x30000000) == 0) {
            dirty |= composer.changed(retryPrompt) ? 536870912 : 268435456;
        }

        // The body is skipped only when bit 0 is clear and each of the ten parameter slots has its
        // low "unchanged" bit, which gives the pattern 0x12492492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }

            composer.endDefaults();
            // Only the exact string "monthly" turns off highlighting, and the same flag goes to
            // the dialog body.
            boolean monthly = activeTab.equals("monthly");
            Object[] saveKeys = new Object[0];
            Object factory = composer.rememberedValue();
            EmptySlot empty = SlotTable.EMPTY;
            // The factory is remembered once with no change check, so rememberSaveable always
            // receives the same instance.
            if (factory == empty) {
                factory = new InitialValueFactory(15);
                composer.updateRememberedValue(factory);
            }

            MutableState dialogState = (MutableState) RememberSaveableKt.rememberSaveable(saveKeys, (Function0) factory, composer, 48);
            boolean animationsEnabled = Compares.rememberAnimationsEnabled(composer);
            boolean activeScreen = Compares.isActiveScreen(composer);
            // A value of 4 in activeTab's slot means the tab changed. That replaces the memo and
            // drops the previous rating, the enabled flag and the baseline of the old tab.
            int tabChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object memoValue = composer.rememberedValue();
            if (tabChanged != 0 || memoValue == empty) {
                memoValue = new RatingMemo();
                composer.updateRememberedValue(memoValue);
            }

            RatingMemo memo = (RatingMemo) memoValue;
            // The diff is recomputed when retryPrompt, rating, animationsEnabled or activeScreen changes. For
            // rating, the 0x40 path asks the composer again.
            boolean diffChanged = (dirty & 0x70000000) == 536870912
                    | (((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changed(rating)) | composer.changed(animationsEnabled) | composer.changed(activeScreen));
            Object diffValue = composer.rememberedValue();
            if (diffChanged || diffValue == empty) {
                // Highlighting needs animations enabled, an active screen and an active retry prompt, and
                // never applies to the monthly tab.
                boolean highlight = animationsEnabled && activeScreen && retryPrompt && !monthly;
                // previous and wasEnabled are read before being overwritten, so this computation
                // compares against the values stored by the one before it.
                RatingData previous = memo.previous;
                boolean wasHighlighted = memo.wasEnabled;
                memo.previous = rating;
                memo.wasEnabled = highlight;
                diff: {
                    // A diff is computed only when highlighting was on both last time and now and
                    // a rating is present; in every other case the else branch clears the
                    // baseline.
                    if (highlight && wasHighlighted && rating != null) {
                        PlayerRow myRow = rating.ownEntry;
                        String updatedAt = rating.version;
                        // The same serverTime and version as last time mean the same snapshot came
                        // back. An empty diff is stored and the baseline is left unchanged.
                        if (previous != null && rating.serverTime == previous.serverTime && updatedAt.equals(previous.version)) {
                            diffValue = new RatingDiff();
                        }
                        else {
                            RatingData baseline = memo.baseline;
                            // The baseline moves to the new rating before comparing, even if the
                            // check below fails. So with snapshots v1, v2 and v3 arriving while
                            // highlighting, v2 is compared with v1 and v3 with v2.
                            memo.baseline = rating;
                            if (baseline != null) {
                                PlayerRow baselineRow = baseline.ownEntry;
                                // A comparison needs the same scope, the same periodStart, the
                                // same own player id (possibly null on both sides) and a different
                                // version; otherwise the diff is empty.
                                if (rating.scope.equals(baseline.scope) && rating.periodStart.equals(baseline.periodStart)
                                        && ObjectUtils.areEqual(myRow != null ? myRow.playerId : null, baselineRow != null ? baselineRow.playerId : null) && !updatedAt.equals(baseline.version)) {
                                    // Compare the new rows with the baseline to find changed deltas and ranks
                                    List baselineRows = baseline.entries;
                                    List emptyList = EmptyLists.EMPTY;
                                    // The own row is appended last, and put overwrites by player
                                    // id, so a player listed in both places maps to the own-row
                                    // copy.
                                    ArrayList oldRows = CollectionUtils.plus(baselineRows, baselineRow != null ? ListUtils.listOf(baselineRow) : emptyList);
                                    int capacity = CollectionUtils.mapCapacity(ListUtils.collectionSizeOrDefault(oldRows, 10));
                                    // The map's initial capacity is never below 16.
                                    LinkedHashMap oldById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                                    int oldCount = oldRows.size();
                                    for (int index = 0; index < oldCount; index++) {
                                        Object oldRow = oldRows.get(index);
                                        oldById.put(((PlayerRow) oldRow).playerId, oldRow);
                                    }

                                    ArrayList newRows = CollectionUtils.plus(rating.entries, myRow != null ? ListUtils.listOf(myRow) : emptyList);
                                    int newCount = newRows.size();
                                    ArrayList deltaChangedRows = new ArrayList<>();
                                    for (int index = 0; index < newCount; index++) {
                                        Object newRow = newRows.get(index);
                                        PlayerRow current = (PlayerRow) newRow;
                                        PlayerRow old = (PlayerRow) oldById.get(current.playerId);
                                        // Players with no baseline row are skipped, so newcomers
                                        // are never marked.
                                        if (old != null && old.score != current.score) {
                                            deltaChangedRows.add(newRow);
                                        }
                                    }

                                    ArrayList deltaChangedIds = new ArrayList<>(ListUtils.collectionSizeOrDefault(deltaChangedRows, 10));
                                    int deltaChangedCount = deltaChangedRows.size();
                                    for (int index = 0; index < deltaChangedCount; index++) {
                                        deltaChangedIds.add(((PlayerRow) deltaChangedRows.get(index)).playerId);
                                    }

                                    // Example: baseline A (score 10, rank 2) and B (5, 3), and new
                                    // rows A (12, 1), B (5, 3) and C (1, 4). This gives
                                    // deltaChanged {A}, rankChanged {A} and anyRankChanged true,
                                    // and C is ignored because it has no baseline row.
                                    Set deltaChanged = CollectionUtils.toSet(deltaChangedIds);
                                    ArrayList rankChangedRows = new ArrayList<>();
                                    for (int index = 0; index < newCount; index++) {
                                        Object newRow = newRows.get(index);
                                        PlayerRow current = (PlayerRow) newRow;
                                        PlayerRow old = (PlayerRow) oldById.get(current.playerId);
                                        if (old != null && !ObjectUtils.areEqual(old.rank, current.rank)) {
                                            rankChangedRows.add(newRow);
                                        }
                                    }

                                    ArrayList rankChangedIds = new ArrayList<>(ListUtils.collectionSizeOrDefault(rankChangedRows, 10));
                                    int rankChangedCount = rankChangedRows.size();
                                    for (int index = 0; index < rankChangedCount; index++) {
                                        rankChangedIds.add(((PlayerRow) rankChangedRows.get(index)).playerId);
                                    }

                                    Set rankChanged = CollectionUtils.toSet(rankChangedIds);
                                    boolean anyRankChanged = false;
                                    // This loop repeats the rank test and stops at the first hit,
                                    // so anyRankChanged is true exactly when rankChanged is
                                    // non-empty.
                                    for (int index = 0; index < newCount; index++) {
                                        PlayerRow current = (PlayerRow) newRows.get(index);
                                        PlayerRow old = (PlayerRow) oldById.get(current.playerId);
                                        if (old != null && !ObjectUtils.areEqual(old.rank, current.rank)) {
                                            anyRankChanged = true;
                                            break;
                                        }
                                    }

                                    diffValue = new RatingDiff(deltaChanged, rankChanged, anyRankChanged);
                                    break diff;
                                }
                            }

                            diffValue = new RatingDiff();
                        }
                    }
                    else {
                        // Turning highlighting off or receiving a null rating clears the baseline,
                        // so a later diff needs two new distinct snapshots before anything is
                        // marked.
                        memo.baseline = null;
                        diffValue = new RatingDiff();
                    }
                }

                // The diff, empty or not, is stored in the slot and reused by later recompositions
                // until diffChanged is true again.
                composer.updateRememberedValue(diffValue);
            }

            RatingDiff ratingDiff = (RatingDiff) diffValue;
            // The hint is shown only with animations enabled on the active screen while no dialog is open and the
            // list is not being scrolled.
            boolean showHint = animationsEnabled && activeScreen && !(Boolean) dialogState.getValue() && !loadConfig.isScrollInProgress();
            float fontScale = ((Density) composer.consume(AndroidCompositionLocals.LocalDensity)).getFontScale();
            // The content lambda is remembered under a fixed key. It captures every value it draws
            // from, including the diff, the memo, the dialog state and the hint flag.
            BoxWithConstraintsKt.BoxWithConstraints(SizeKt.FILL_MAX_SIZE, null,
                    ComposableLambdaKt.rememberComposableLambda(-1647787291, new RatingContentArgs(rating, fontScale, isLoading, loadConfig, monthly, dialogState, error, onRetry, ratingDiff, showHint, onDismissPrompt, memo, onRetryPrompt, activeTab, onTabChange),
                    composer), composer, 3078);
            if ((Boolean) dialogState.getValue()) {
                composer.startReplaceGroup(-1336409105);
                // The open rules of the shown period record rules_view.
                EffectsKt.LaunchedEffect(new AnalyticsEventLambda(SnapshotState.mutableStateOf(activeTab), null, 0), composer, activeTab);
                // The dismiss action is rebuilt only when the dialog state object itself changes.
                boolean stateChanged = composer.changed(dialogState);
                Object dismiss = composer.rememberedValue();
                if (stateChanged || dismiss == empty) {
                    dismiss = new SetStateAction(dialogState, 8);
                    composer.updateRememberedValue(dismiss);
                }

                // RULES_TITLE supplies the title, and the body lambda receives the monthly flag.
                AlertDialogKt.AlertDialog((Function0) dismiss, ComposableLambdaKt.rememberComposableLambda(1962378824, new ItemSource(dialogState, 9), composer), null, null, RatingComposables.RULES_TITLE,
                        ComposableLambdaKt.rememberComposableLambda(524859021, new RatingContentLambda(monthly), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769520, 16284);
                composer.endReplaceGroup();
            }
            else {
                // An empty group keeps the branch structure matched while the dialog is closed.
                composer.startReplaceGroup(1522332263);
                composer.endReplaceGroup();
            }
        }
        else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures every argument and the original changedFlags, so this
            // function can be rerun alone.
            scope.block = new RatingContentRestart(activeTab, rating, isLoading, error, onTabChange, onRetry, onRetryPrompt, onDismissPrompt, loadConfig, retryPrompt, changedFlags);
        }
    }
}
