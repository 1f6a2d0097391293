/*
 * Supplies the Compose content bodies for a contest and prediction screen through one
 * three-argument function whose integer variant picks the body that runs. invoke casts its
 * arguments to a ContentScope, a Composer and a boxed Integer change mask. Each case then either
 * emits its texts, labels, icons or layouts through that composer or skips the current group.
 * Variants 27 and 28 hand off to private helpers, variant 22 to a static helper, and variant 24
 * nests the shared EMPTY_RESULTS instance, which wraps variant 21. Every path returns
 * Unit.INSTANCE; besides the final variant field, the only state touched is that static instance
 * and the settings icon cached in MaterialIcons.
 */
package unnamed;

import kotlin.Unit;

/**
 * Each instance is bound to one variant for its life, so the same object always renders the same
 * body. Callers choose the content by the number given to the constructor, and any number without
 * its own case, whether negative or above 28, renders the default rules label.
 */
public final class ContestScreenLambda implements ThreeArgFunction {

    // Selects which composable body this instance renders.
    public final int variant;

    /** The empty results card's content (variant 21: title and explainer), shown by variant 24. */
    public static final ComposableLambdaImpl EMPTY_RESULTS = new ComposableLambdaImpl(new ContestScreenLambda(21), false, -1406203021);

    /**
     * Accepts any int without a range check; an out-of-range value is not rejected here but only
     * changes which branch invoke takes.
     */
    public ContestScreenLambda(int i) {
        this.variant = i;
    }

    /**
     * Body for variant 27. It has the same skip pattern as the inline cases: content is emitted
     * only when shouldExecute returns true, otherwise the current group is skipped.
     */
    private final Object logoutLabel(Object scope, Object composerArg, Object changedArg) {
        ContentScope action = (ContentScope) scope;
        Composer composer = (Composer) composerArg;
        // Unboxing a null changedArg throws NullPointerException before anything is emitted; every
        // branch in this class unboxes the same way.
        int changed = (Integer) changedArg;
        // Worked values for the gate: changed = 16 gives 16 & 0x11 = 16, so the second argument is
        // false and the first is 0; changed = 17 gives first 1 and second true; changed = 0 gives
        // first 0 and second true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Flags 262138 are 262142 minus 4. That bit is cleared in every case here that passes
            // a color, and kept where the color argument is 0L.
            TextKt.Text("Выйти из аккаунта", null, ContentColors.getTextSecondary(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
        } else {
            // This branch emits nothing itself and hands the rest of the group to skipToGroupEnd,
            // so both branches leave the composer at the group's end.
            composer.skipToGroupEnd();
        }
        // invoke returns this value unchanged for variant 27.
        return Unit.INSTANCE;
    }

    /**
     * Body for variant 28. It is line for line the same as logoutLabel except for the text, so a
     * style change made to one does not reach the other.
     */
    private final Object cancelLabel(Object scope, Object composerArg, Object changedArg) {
        ContentScope action = (ContentScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Uses the plain comparison form, which gives the same result as the inline cases' ternary
        // because their fallback is always false.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextKt.Text("Отмена", null, ContentColors.getTextSecondary(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on the variant fixed at construction. Cases 0 to 26 are written inline, 27 and 28
     * call helpers, and every other value goes to the default branch, so adding a variant means
     * adding a case before default.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Shared starting modifier for the padding and size chains built in cases 12, 14 and 26.
        // Every other case passes null in the modifier slot.
        ChainableStep modifier = NoBrush.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Never reassigned, so each `cond ? true : z` below is just cond. Case 22 writes the plain
        // form with the same meaning.
        boolean z = false;
        switch (this.variant) {
            case 0: {
                ContentScope action = (ContentScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The first argument is the low bit of changed and the second is whether bits 0
                // and 4 differ from the pattern 16.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // No color, size or weight is passed, so the flags are 262142, with every
                    // optional default bit kept. Cases 8, 10, 13, 15, 18 and the text half of 17
                    // and 25 use the same shape.
                    TextKt.Text("Повторить загрузку", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ContentScope action2 = (ContentScope) scope;
                Composer composer2 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer2.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // Close label with the accent color and the ColorPalettes weight. Case 16
                    // uses the same text and color but passes null for that weight.
                    TextKt.Text("Закрыть", null, ContentColors.getAccent(composer2), 0L, null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262010);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Every case takes the caller's ContentScope; any other first argument fails at
                // this cast.
                ContentScope MiddleVerticalDivider = (ContentScope) scope;
                Composer composer3 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer3.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // Loading text in the secondary color, with the same argument and flag shape
                    // as the logout label.
                    TextKt.Text("Загружаем статистику…", null, ContentColors.getTextSecondary(composer3), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262138);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ContentScope action3 = (ContentScope) scope;
                Composer composer4 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer4.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // Same call as case 11, so the two must be edited together to stay alike.
                    TextKt.Text("Повторить", null, ContentColors.getAccent(composer4), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262138);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ContentScope MiddleVerticalDivider2 = (ContentScope) scope;
                Composer composer5 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer5.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // Passing a font size changes both flag words. changed goes from 6 to 24582 (6
                    // plus 24576), and the mask goes from 262138 to 262122 (16 cleared). Case 9
                    // repeats this with size 13.
                    TextKt.Text("Результаты уточняются. Место показано по действующему рейтингу.", null, ContentColors.getTextSecondary(composer5), TextUnitKt.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 24582, 0, 262122);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ContentScope MiddleVerticalDivider3 = (ContentScope) scope;
                Composer composer6 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer6.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // Same shape as case 2, differing only in the loading text.
                    TextKt.Text("Загружаем пари…", null, ContentColors.getTextSecondary(composer6), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262138);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ContentScope MiddleVerticalDivider4 = (ContentScope) scope;
                Composer composer7 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer7.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // Section header through SectionTitle instead of ActionButton, in the secondary
                    // text colour.
                    PredictionLeagueScreen.SectionTitle("Текущие пари", ContentColors.getTextSecondary(composer7), composer7, 6, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ContentScope MiddleVerticalDivider5 = (ContentScope) scope;
                Composer composer8 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer8.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // Identical to case 6 apart from the title string.
                    PredictionLeagueScreen.SectionTitle("Рассчитанные пари", ContentColors.getTextSecondary(composer8), composer8, 6, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ContentScope action4 = (ContentScope) scope;
                Composer composer9 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer9.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // Default-styled like case 0: no color, so the mask stays at 262142.
                    TextKt.Text("Ещё пари", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ContentScope MiddleVerticalDivider6 = (ContentScope) scope;
                Composer composer10 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer10.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // One size step above case 4 (13 against 12). It keeps that case's flags 24582
                    // and 262122 because both pass a color and a size.
                    TextKt.Text("Наград за этот период пока нет. Они появятся после подтверждения призового места в конкурсе.", null, ContentColors.getTextSecondary(composer10), TextUnitKt.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 24582, 0, 262122);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ContentScope action5 = (ContentScope) scope;
                Composer composer11 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer11.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // Same call as case 15.
                    TextKt.Text("Понятно", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ContentScope action6 = (ContentScope) scope;
                Composer composer12 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer12.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    TextKt.Text("Повторить", null, ContentColors.getAccent(composer12), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262138);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ContentScope MiddleVerticalDivider7 = (ContentScope) scope;
                Composer composer13 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer13.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // Supplying a modifier moves changed from 6 to 54 (48 added) and the mask from
                    // 262138 to 262136 (bit value 2 cleared) compared with case 2. The modifier is
                    // a padding of 16 applied to the shared base from the start of invoke.
                    TextKt.Text("Пока нет участников. Рейтинг появится после вступления в конкурс.", PaddingKt.padding(modifier, 16.0F), ContentColors.getTextSecondary(composer13), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 54, 0, 262136);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ContentScope action7 = (ContentScope) scope;
                Composer composer14 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer14.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    TextKt.Text("Показать ещё", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ContentScope MiddleVerticalDivider8 = (ContentScope) scope;
                Composer composer15 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer15.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // PaddingValues is built through paddingWithDefaults with the arguments shown. The
                    // flag values are the same as in case 12.
                    TextKt.Text("Загружаем рейтинг…", PaddingKt.padding(modifier, 0.0F, 24.0F, 1), ContentColors.getTextSecondary(composer15), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 54, 0, 262136);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ContentScope action8 = (ContentScope) scope;
                Composer composer16 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer16.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    TextKt.Text("Понятно", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ContentScope action9 = (ContentScope) scope;
                Composer composer17 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer17.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // The mask is 262138 here against 262010 in case 1. The difference of 128 is
                    // the bit cleared when case 1 passes ContentColors.fontFamily.
                    TextKt.Text("Закрыть", null, ContentColors.getAccent(composer17), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262138);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ContentScope action10 = (ContentScope) scope;
                Composer composer18 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer18.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // The icon is emitted before the text, so it comes first in the calling scope.
                    // Its flags 48 and 12 keep the default bits for the two slots passed as null
                    // and 0L. Case 25 repeats this icon.
                    IconKt.Icon(MaterialIcons.outlined("ReceiptLong"), null, null, 0L, composer18, 48, 12);
                    TextKt.Text("Мои пари", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ContentScope action11 = (ContentScope) scope;
                Composer composer19 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer19.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // Button-style text for the same words that case 19 renders as a label.
                    TextKt.Text("История банка", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                ContentScope MiddleVerticalDivider9 = (ContentScope) scope;
                Composer composer20 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer20.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // The text here is the same as case 18, but this variant renders through
                    // showLabel rather than as a button.
                    BetMessages.showLabel("История банка", false, null, composer20, 6, 6);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                ContentScope MiddleVerticalDivider10 = (ContentScope) scope;
                Composer composer21 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer21.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // Single label with the same flags, 6 and 6, as case 19.
                    BetMessages.showLabel("Начислений пока нет. Стартовый банк появится после вступления.", false, null, composer21, 6, 6);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                ContentScope EmptyState = (ContentScope) scope;
                Composer composer22 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer22.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // Two labels emitted in this order. The second differs only in the boolean
                    // true and the flags 54 and 4, the same pairing used in
                    // getContestPlayerDetail.
                    BetMessages.showLabel("Результатов пока нет", false, null, composer22, 6, 6);
                    BetMessages.showLabel("Здесь появятся результаты ваших пари и итог суточного конкурса.", true, null, composer22, 54, 4);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                ContentScope EmptyState2 = (ContentScope) scope;
                Composer composer23 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer23.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The only inline case without the ternary; it passes 0 as the first argument
                    // of the helper and leaves all emission to it.
                    getContestPlayerDetail(0, composer23);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                ContentScope action12 = (ContentScope) scope;
                Composer composer24 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer24.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // Accent-colored like cases 3 and 11, with the 262138 mask that marks a
                    // supplied color.
                    TextKt.Text("Проверить ответ", null, ContentColors.getAccent(composer24), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262138);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                // EMPTY_RESULTS is a static field, so every variant-24 instance nests the same
                // wrapped variant-21 object rather than creating its own.
                ContentScope MiddleVerticalDivider11 = (ContentScope) scope;
                Composer composer25 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer25.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // Column card around the empty results content and a null first argument. This
                    // variant emits no text of its own.
                    PredictionLeagueScreen.ColumnLayout(null, EMPTY_RESULTS, composer25, 48, 1);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                ContentScope action13 = (ContentScope) scope;
                Composer composer26 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer26.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // Same icon and flags as case 17; only the text that follows differs.
                    IconKt.Icon(MaterialIcons.outlined("ReceiptLong"), null, null, 0L, composer26, 48, 12);
                    TextKt.Text("Профиль", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                ContentScope action14 = (ContentScope) scope;
                Composer composer27 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer27.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    // Reads the shared cache first. Once it is set, the build below is skipped on
                    // every later call, from any instance.
                    ImageVector icon = MaterialIcons.settings;
                    // Build the settings icon on first use and cache it.
                    if (icon == null) {
                        // The vector is named "Outlined.Settings" and uses 24 for both size and
                        // viewport. The path below is given in that 24-unit space.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = ImageVectorBuilder.DEFAULT_FILL_TYPE;
                        SolidColor fill = new SolidColor(ImageVectorBuilder.DEFAULT_FILL);
                        VectorPathBuilder path = new VectorPathBuilder();
                        // The path has four subpaths, each opened with moveTo and ended with
                        // close, starting at (19.43, 12.98), (17.45, 11.27), (12, 8) and (12, 14).
                        // Relative commands move from the current point; the first curve, for
                        // example, ends at 19.43+0.07, 12.98-0.98, which is (19.50, 12.00).
                        path.moveTo(19.43F, 12.98F);
                        path.curveToRelative(0.04F, -0.32F, 0.07F, -0.64F, 0.07F, -0.98F);
                        path.curveToRelative(0.0F, -0.34F, -0.03F, -0.66F, -0.07F, -0.98F);
                        path.lineToRelative(2.11F, -1.65F);
                        path.curveToRelative(0.19F, -0.15F, 0.24F, -0.42F, 0.12F, -0.64F);
                        path.lineToRelative(-2.0F, -3.46F);
                        path.curveToRelative(-0.09F, -0.16F, -0.26F, -0.25F, -0.44F, -0.25F);
                        path.curveToRelative(-0.06F, 0.0F, -0.12F, 0.01F, -0.17F, 0.03F);
                        path.lineToRelative(-2.49F, 1.0F);
                        path.curveToRelative(-0.52F, -0.4F, -1.08F, -0.73F, -1.69F, -0.98F);
                        path.lineToRelative(-0.38F, -2.65F);
                        // The one absolute curve in this subpath ends at (14, 2). The relative
                        // line that follows then moves 4 left to (10, 2).
                        path.curveTo(14.46F, 2.18F, 14.25F, 2.0F, 14.0F, 2.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.curveToRelative(-0.25F, 0.0F, -0.46F, 0.18F, -0.49F, 0.42F);
                        path.lineToRelative(-0.38F, 2.65F);
                        path.curveToRelative(-0.61F, 0.25F, -1.17F, 0.59F, -1.69F, 0.98F);
                        path.lineToRelative(-2.49F, -1.0F);
                        path.curveToRelative(-0.06F, -0.02F, -0.12F, -0.03F, -0.18F, -0.03F);
                        path.curveToRelative(-0.17F, 0.0F, -0.34F, 0.09F, -0.43F, 0.25F);
                        path.lineToRelative(-2.0F, 3.46F);
                        path.curveToRelative(-0.13F, 0.22F, -0.07F, 0.49F, 0.12F, 0.64F);
                        path.lineToRelative(2.11F, 1.65F);
                        path.curveToRelative(-0.04F, 0.32F, -0.07F, 0.65F, -0.07F, 0.98F);
                        path.curveToRelative(0.0F, 0.33F, 0.03F, 0.66F, 0.07F, 0.98F);
                        path.lineToRelative(-2.11F, 1.65F);
                        path.curveToRelative(-0.19F, 0.15F, -0.24F, 0.42F, -0.12F, 0.64F);
                        path.lineToRelative(2.0F, 3.46F);
                        path.curveToRelative(0.09F, 0.16F, 0.26F, 0.25F, 0.44F, 0.25F);
                        path.curveToRelative(0.06F, 0.0F, 0.12F, -0.01F, 0.17F, -0.03F);
                        path.lineToRelative(2.49F, -1.0F);
                        path.curveToRelative(0.52F, 0.4F, 1.08F, 0.73F, 1.69F, 0.98F);
                        path.lineToRelative(0.38F, 2.65F);
                        path.curveToRelative(0.03F, 0.24F, 0.24F, 0.42F, 0.49F, 0.42F);
                        path.horizontalLineToRelative(4.0F);
                        path.curveToRelative(0.25F, 0.0F, 0.46F, -0.18F, 0.49F, -0.42F);
                        path.lineToRelative(0.38F, -2.65F);
                        path.curveToRelative(0.61F, -0.25F, 1.17F, -0.59F, 1.69F, -0.98F);
                        path.lineToRelative(2.49F, 1.0F);
                        path.curveToRelative(0.06F, 0.02F, 0.12F, 0.03F, 0.18F, 0.03F);
                        path.curveToRelative(0.17F, 0.0F, 0.34F, -0.09F, 0.43F, -0.25F);
                        path.lineToRelative(2.0F, -3.46F);
                        path.curveToRelative(0.12F, -0.22F, 0.07F, -0.49F, -0.12F, -0.64F);
                        path.lineToRelative(-2.11F, -1.65F);
                        path.close();
                        // Second subpath, traced with the same relative steps as the first but at
                        // a smaller inset.
                        path.moveTo(17.45F, 11.27F);
                        path.curveToRelative(0.04F, 0.31F, 0.05F, 0.52F, 0.05F, 0.73F);
                        path.curveToRelative(0.0F, 0.21F, -0.02F, 0.43F, -0.05F, 0.73F);
                        path.lineToRelative(-0.14F, 1.13F);
                        path.lineToRelative(0.89F, 0.7F);
                        path.lineToRelative(1.08F, 0.84F);
                        path.lineToRelative(-0.7F, 1.21F);
                        path.lineToRelative(-1.27F, -0.51F);
                        path.lineToRelative(-1.04F, -0.42F);
                        path.lineToRelative(-0.9F, 0.68F);
                        path.curveToRelative(-0.43F, 0.32F, -0.84F, 0.56F, -1.25F, 0.73F);
                        path.lineToRelative(-1.06F, 0.43F);
                        path.lineToRelative(-0.16F, 1.13F);
                        path.lineToRelative(-0.2F, 1.35F);
                        path.horizontalLineToRelative(-1.4F);
                        path.lineToRelative(-0.19F, -1.35F);
                        path.lineToRelative(-0.16F, -1.13F);
                        path.lineToRelative(-1.06F, -0.43F);
                        path.curveToRelative(-0.43F, -0.18F, -0.83F, -0.41F, -1.23F, -0.71F);
                        path.lineToRelative(-0.91F, -0.7F);
                        path.lineToRelative(-1.06F, 0.43F);
                        path.lineToRelative(-1.27F, 0.51F);
                        path.lineToRelative(-0.7F, -1.21F);
                        path.lineToRelative(1.08F, -0.84F);
                        path.lineToRelative(0.89F, -0.7F);
                        path.lineToRelative(-0.14F, -1.13F);
                        path.curveToRelative(-0.03F, -0.31F, -0.05F, -0.54F, -0.05F, -0.74F);
                        // A reflective curve reuses the mirror of the previous curve's second
                        // control point, so only one control point and the end offset are given.
                        path.reflectiveCurveToRelative(0.02F, -0.43F, 0.05F, -0.73F);
                        path.lineToRelative(0.14F, -1.13F);
                        path.lineToRelative(-0.89F, -0.7F);
                        path.lineToRelative(-1.08F, -0.84F);
                        path.lineToRelative(0.7F, -1.21F);
                        path.lineToRelative(1.27F, 0.51F);
                        path.lineToRelative(1.04F, 0.42F);
                        path.lineToRelative(0.9F, -0.68F);
                        path.curveToRelative(0.43F, -0.32F, 0.84F, -0.56F, 1.25F, -0.73F);
                        path.lineToRelative(1.06F, -0.43F);
                        path.lineToRelative(0.16F, -1.13F);
                        path.lineToRelative(0.2F, -1.35F);
                        path.horizontalLineToRelative(1.39F);
                        path.lineToRelative(0.19F, 1.35F);
                        path.lineToRelative(0.16F, 1.13F);
                        path.lineToRelative(1.06F, 0.43F);
                        path.curveToRelative(0.43F, 0.18F, 0.83F, 0.41F, 1.23F, 0.71F);
                        path.lineToRelative(0.91F, 0.7F);
                        path.lineToRelative(1.06F, -0.43F);
                        path.lineToRelative(1.27F, -0.51F);
                        path.lineToRelative(0.7F, 1.21F);
                        path.lineToRelative(-1.07F, 0.85F);
                        path.lineToRelative(-0.89F, 0.7F);
                        path.lineToRelative(0.14F, 1.13F);
                        path.close();
                        // Worked trace: from (12, 8), the curve ends at (8, 12), and the three
                        // reflective curves reach (12, 16), (16, 12) and back to (12, 8) before
                        // close.
                        path.moveTo(12.0F, 8.0F);
                        path.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                        path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                        path.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
                        path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                        path.close();
                        // Same pattern at half the offsets: from (12, 14) the steps of 2 pass (10,
                        // 12), (12, 10) and (14, 12), and return to (12, 14).
                        path.moveTo(12.0F, 14.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                        path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                        path.close();
                        // All four subpaths go into the builder as one node list with a single
                        // SolidColor fill.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        // Writes the cache so the next call to this case, from any instance,
                        // reuses the built vector.
                        MaterialIcons.settings = icon;
                    }
                    // Every optional slot is filled here (a size-20 modifier and the secondary
                    // tint), so the mask is 0 against 12 in cases 17 and 25, and changed is 432.
                    IconKt.Icon(icon, null, SizeKt.size(modifier, 20.0F), ContentColors.getTextSecondary(composer27), composer27, 432, 0);
                    // An 8-wide spacer is emitted between the icon and the text. Icon, spacer and
                    // text appear in that order in the calling scope.
                    SpacerKt.Spacer(composer27, SizeKt.width(modifier, 8.0F));
                    // The label uses the primary text color and the ColorPalettes weight, matching the
                    // argument pattern of case 1.
                    TextKt.Text("Настройки", null, ContentColors.getTextPrimary(composer27), 0L, null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262010);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            }
            // Variants 27 and 28 pass the raw arguments on, and the helpers do their own casts and
            // unboxing.
            case 27:
                return logoutLabel(scope, composerArg, changedArg);
            case 28:
                return cancelLabel(scope, composerArg, changedArg);
            // Catches every variant not listed above, including negatives and values above 28, and
            // renders the rules label.
            default: {
                ContentScope action17 = (ContentScope) scope;
                Composer composer30 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer30.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    long color = ContentColors.getTextSecondary(composer30);
                    FontFamily weight = ContentColors.fontFamily;
                    // This label sets color, size and weight together. The mask 261994 is 262142
                    // minus 4, 16 and 128, the three bits each seen cleared alone in the other
                    // cases, and the size also adds 24576 to the changed value 6.
                    TextKt.Text("Правила конкурса", null, color, TextUnitKt.sp(12), null, weight, 0L, null, 0L, 0, false, 0, 0, null, composer30, 24582, 0, 261994);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The player card's empty predictions (variant 22, an empty state's content), in the two-label
     * form of variant 21. Guess: the texts, which the code does not name.
     */
    static void getContestPlayerDetail(int changed, Composer composer) {
        // Emits two labels in order: the first with false and the flags 6 and 6, the second with
        // true and the flags 54 and 4, matching the pair in case 21.
        BetMessages.showLabel("Пари пока нет", false, null, composer, 6, 6);
        BetMessages.showLabel("Здесь появятся пари участника, открытые после начала матчей.", true, null, composer, 54, 4);
    }
}
