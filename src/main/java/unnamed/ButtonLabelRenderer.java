/*
 * Builds button contents, progress bars and small layouts from one three-argument function whose
 * single invoke branches on the caseIndex fixed at construction. Most branches read the arguments
 * as a scope, a Composer and an Integer of flags, then either emit their content or tell the
 * composer to skip the group. Cases 3 to 5 instead read them as a MeasureContext, a Measurable and
 * a LayoutConstraints, and return a layout result. The static fields wrap fixed instances in
 * ComposableLambdaImpl so callers reuse them. Callers must pass the argument types the chosen
 * branch expects, or its casts throw ClassCastException.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;

/**
 * A single three-argument function whose behaviour is fixed by caseIndex. Cases 0 to 29 each have
 * their own body, and every other value, negative ones included, falls to the default label.
 */
public final class ButtonLabelRenderer implements ThreeArgFunction {
    /**
     * ComposeContent's button labels: the pending action's full-width button "Повторить отправку"
     * (case 12) and the rating error card's retry "Повторить" (case 18). The group keys are this
     * project's own.
     */
    public static final ComposableLambdaImpl RESEND_LABEL = new ComposableLambdaImpl(new ButtonLabelRenderer(12), false, -1350600012);
    public static final ComposableLambdaImpl RETRY_LABEL = new ComposableLambdaImpl(new ButtonLabelRenderer(18), false, -1350600018);
    /**
     * BetMessages.ContestStatusRow's second button, which hands recover false: "Отмена" (case 8).
     * The first one, recover true, takes RESEND_LABEL. Guesses from the two recover calls.
     */
    public static final ComposableLambdaImpl CANCEL_LABEL = new ComposableLambdaImpl(new ButtonLabelRenderer(8), false, -1350600008);
    /**
     * DailyBonusEffect's buttons of the admin daily results (TournamentResultsManager's result
     * actions): the plain one "Разрешить участие" (case 13) and the one that needs a reason of at
     * least three characters, "Заблокировать" (case 14). Guesses from the actions' roles.
     */
    public static final ComposableLambdaImpl DEFAULT_CONTENT = new ComposableLambdaImpl(new ButtonLabelRenderer(13), false, -1350600013);
    public static final ComposableLambdaImpl INPUT_CONTENT = new ComposableLambdaImpl(new ButtonLabelRenderer(14), false, -1350600014);

    /**
     * Set once by the constructor and read on every invoke; being final, it keeps each instance on
     * the same branch for its whole life.
     */
    public final int caseIndex;

    /**
     * Accepts any int without a check, so an index outside 0 to 28 renders the default label
     * rather than throwing.
     */
    public ButtonLabelRenderer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int index = this.caseIndex;
        // No alignment lines: the layouts below report an empty map.
        Map alignment = MapsKt.emptyMap();
        // Starting modifier for the chains built in cases 1 and 25, which add padding, size and
        // width on top of it.
        NoBrush base = NoBrush.INSTANCE;
        // Returned by every composable branch; only the layout branches 3 to 5 return something
        // else, the result of context.layout or layoutWithRules.
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                // getClass() acts only as a null check: a null scope throws NullPointerException
                // here, and the scope is not otherwise used; the same call opens every branch that
                // takes a scope.
                scope.getClass();
                // Bit 0 of the flags goes in unchanged, and the second argument is false only when
                // bit 4 is set and bit 0 clear: flags 16 gives false, while 17 and 0 both give
                // true.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // A full-width progress indicator with its colours passed as zero, unlike case
                    // 2, which adds 12 units of horizontal padding and the accent colour.
                    ProgressIndicators.LinearProgressIndicator(SizeKt.FILL_MAX_WIDTH, 0L, 0L, 0, 0.0F, composer, 6, 30);
                } else {
                    // Reached when shouldExecute returns false; the composer skips this group and
                    // nothing is emitted on this pass, the same as in every other composable
                    // branch.
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                ProgressState state = (ProgressState) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                // With bits 1 and 2 both clear, the caller gave no change information for state,
                // so the composer is asked: a changed state adds 4, an unchanged one adds 2, e.g.
                // flags 0 becomes 4 or 2.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(state) ? 4 : 2;
                }

                // The mask here is 19 and the comparison 18, so bit 1 counts as well: flags 18
                // gives false, while flags 20 masks to 16 and gives true.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // A spacer drawn as a bar: vertical padding of ShapeStyle.verticalPadding,
                    // then full width, a height of ShapeStyle.barHeight, and a rectangular
                    // background in the state's colour.
                    SpacerKt.Spacer(BackgroundKt.background(SizeKt.height(PaddingKt.padding(base, 0.0F, ShapeStyle.verticalPadding, 1).then(SizeKt.FILL_MAX_WIDTH), ShapeStyle.barHeight), state.color, Shapes.RECTANGLE), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 2: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Full-width text with 12 units of horizontal padding, in the accent
                    // colour read from the composer.
                    ProgressIndicators.LinearProgressIndicator(PaddingKt.padding(SizeKt.FILL_MAX_WIDTH, 12.0F, 0.0F, 2), ContentColors.getAccent(composer), 0L, 0, 0.0F, composer, 6, 28);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {
                MeasureContext context = (MeasureContext) first;
                Measurable measurable = (Measurable) second;
                // The constraints arrive wrapped in a LayoutConstraints and are unpacked to their
                // long value before measuring.
                long constraints = ((LayoutConstraints) third).value;
                // The 10 is converted by context.roundToPx; if that gives 30, the child is
                // measured with the constraints offset by 60 horizontally and 0 vertically.
                int inset = context.roundToPx(10.0F);
                PlaceableResult placeable = measurable.measure(ConstraintsFactory.offset(inset * 2, 0, constraints));
                // The reported width is the child's width less both insets, e.g. a 200-wide child
                // with inset 30 reports 140, while the height is kept; the placement lambda gets
                // the inset and 1, where case 4 passes 0.
                return context.layout(placeable.width - inset * 2, placeable.height, alignment, new MeasureLambda(inset, 1, placeable));
            }
            case 4: {
                MeasureContext context = (MeasureContext) first;
                Measurable measurable = (Measurable) second;
                long constraints = ((LayoutConstraints) third).value;
                int inset = context.roundToPx(10.0F);
                // The vertical counterpart of case 3: the offset is 2 * inset vertically and 0
                // horizontally.
                PlaceableResult placeable = measurable.measure(ConstraintsFactory.offset(0, inset * 2, constraints));
                // The height shrinks by both insets, so a 100-tall child with inset 30 reports 40,
                // and the width is kept as measured.
                return context.layout(placeable.width, placeable.height - inset * 2, alignment, new MeasureLambda(inset, 0, placeable));
            }
            case 5: {
                MeasureContext context = (MeasureContext) first;
                // Measures the child with the incoming constraints unchanged, so the reported size
                // is exactly the child's.
                PlaceableResult placeable = ((Measurable) second).measure(((LayoutConstraints) third).value);
                // Unlike cases 3 and 4, this goes through layoutWithRules, adding a SizeSpec of 24
                // and a ContentLambda built from the placeable and 2.
                return context.layoutWithRules(placeable.width, placeable.height, alignment, new SizeSpec(24), new ContentLambda(placeable, 2));
            }
            case 6: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // A plain text label with every style argument at zero or null; cases 7 to 14
                    // and 20 to 23 make the same call with other strings.
                    TextKt.Text("В профиль", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 7: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.Text("Загрузить ещё", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 8: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.Text("Отмена", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 9: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.Text("Запросить проверку", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 10: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.Text("Вернуться в профиль", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 11: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.Text("Найти", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Case 19 shows this same text in the accent colour at 11 sp.
            case 12: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.Text("Повторить отправку", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 13: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.Text("Разрешить участие", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 14: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.Text("Заблокировать", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 15: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The first label that takes its colour from the composer's accent, so
                    // that colour must be read inside this composition.
                    TextKt.Text("Скачать через браузер", null, ContentColors.getAccent(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Identical to case 15: same text, same accent colour, same arguments.
            case 16: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.Text("Скачать через браузер", null, ContentColors.getAccent(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 17: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Accent-coloured like case 15, with its own text.
                    TextKt.Text("Проверить обновления", null, ContentColors.getAccent(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 18: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Accent colour with an explicit size of 11 sp; case 19 repeats this styling
                    // for another text.
                    TextKt.Text("Повторить", null, ContentColors.getAccent(composer), TextUnitKt.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 19: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The size is computed into a local first, but the call otherwise matches case
                    // 18 apart from the text.
                    long fontSize = TextUnitKt.sp(11);
                    TextKt.Text("Повторить отправку", null, ContentColors.getAccent(composer), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 20: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.Text("Закрыть", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 21: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.Text("Удалить сообщение", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 22: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.Text("Запретить писать на 24 часа", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 23: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.Text("Снять ограничение", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // The text of case 20, but styled with the negative colour and
            // ContentColors.fontFamily.
            case 24: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The colour comes from the composer's negative colour instead of its accent.
                    TextKt.Text("Закрыть", null, ContentColors.getNegative(composer), 0L, null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262010);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 25: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The only branch that emits several children in a row: a check icon sized 19,
                    // a spacer 9 wide, then semi-bold 14 sp text in the shared font family.
                    IconKt.Icon(SharedUtils.getCheckIcon(), null, SizeKt.size(base, 19.0F), 0L, composer, 432, 8);
                    SpacerKt.Spacer(composer, SizeKt.width(base, 9.0F));
                    TextKt.Text("Готово", null, 0L, TextUnitKt.sp(14), FontWeight.SEMI_BOLD, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 261934);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 26: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The styling the default branch also uses: 16 sp, semi-bold, the shared font
                    // family and the default colour.
                    TextKt.Text("Крутить барабан", null, 0L, TextUnitKt.sp(16), FontWeight.SEMI_BOLD, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 261934);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 27: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Only the font family is set here; colour and size stay at their zero
                    // defaults.
                    TextKt.Text("Проверить результат", null, 0L, 0L, null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262014);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 28: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Accent colour with the shared font family, the same mix case 24 uses with
                    // the negative colour.
                    TextKt.Text("Обновить", null, ContentColors.getAccent(composer), 0L, null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262010);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Reached by any caseIndex other than 0 to 28, negative values included, so index 29
            // also renders this label.
            default: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextKt.Text("Забрать", null, 0L, TextUnitKt.sp(16), FontWeight.SEMI_BOLD, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 261934);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
