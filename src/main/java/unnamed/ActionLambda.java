/*
 * Emits one of several fixed pieces of UI text, picked by the actionIndex given at construction,
 * each time invoke runs. invoke takes the composer from its second argument and the change flags
 * from its third, switches on actionIndex, and draws through TextKt.Text,
 * PredictionLeagueScreen.showLabel, or text followed by IconKt.Icon. Every branch passes the same
 * condition to shouldExecute, so all indexes react to the change flags in the same way. No state
 * other than actionIndex is kept between calls.
 */
package unnamed;

import kotlin.Unit;

/**
 * Draws one fixed button, label or icon chosen by actionIndex each time it is invoked, and always
 * returns Unit.INSTANCE.
 */
public final class ActionLambda implements ThreeArgFunction {
    /**
     * Fixed for the life of the instance; the values 0 to 17 each select their own branch in
     * invoke, and every other value, negatives included, falls to the default branch.
     */
    public final int actionIndex;

    public ActionLambda(int actionIndex) {
        this.actionIndex = actionIndex;
    }

    // Each branch draws its content only when the composer says it has to run, otherwise it skips the group.
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The casts throw ClassCastException if the second argument is not a Composer or the third
        // is not an Integer, and unboxing a null third argument throws NullPointerException.
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Branches 6 and 8 draw identical text, and the default draws the same text as 17, so
        // moving an index between those pairs changes nothing on screen.
        switch (actionIndex) {
            // Plain text with default styling; cases 2, 3, 11, 12, 13, 16, 17 and the default pass
            // the same trailing int arguments.
            case 0:
                // Worked flags: changed 16 gives 16 & 0x11 = 16, so the boolean is false and the
                // low bit is 0; changed 17 gives true with low bit 1; changed 0 gives true with
                // low bit 0. Only a value with bit 4 set and bit 0 clear yields false.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16))
                    TextKt.Text("Понятно", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.skipToGroupEnd();

                return Unit.INSTANCE;
            // Unlike the other text branches, it passes a font size, TextUnitKt.sp(11), with the
            // accent colour, and uses its own trailing int arguments.
            case 1:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16))
                    TextKt.Text("Повторить отправку", null, ContentColors.getAccent(composer), TextUnitKt.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                else composer.skipToGroupEnd();

                return Unit.INSTANCE;
            case 2:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16))
                    TextKt.Text("Игорь", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.skipToGroupEnd();

                return Unit.INSTANCE;
            case 3:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16))
                    TextKt.Text("Ольга", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.skipToGroupEnd();

                return Unit.INSTANCE;
            // Accent colour plus ContentColors.fontFamily; case 10 draws its text with the same
            // arguments.
            case 4:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16))
                    TextKt.Text("Проверить вход", null, ContentColors.getAccent(composer), 0L, null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262010);
                else composer.skipToGroupEnd();

                return Unit.INSTANCE;
            // Makes two showLabel calls in sequence, the first with false and the second with true
            // as the second argument, each with its own pair of trailing ints.
            case 5:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    PredictionLeagueScreen.showLabel("Ждём следующий конкурс", false, null, composer, 6, 6);
                    PredictionLeagueScreen.showLabel("Матчи появятся здесь перед началом приёма.", true, null, composer, 54, 4);
                    return Unit.INSTANCE;
                }
                // Reached only when shouldExecute is false, so neither label is drawn.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            // Accent-coloured text; cases 7, 8 and 15 use the same styling arguments.
            case 6:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16))
                    TextKt.Text("Показать все виды спорта", null, ContentColors.getAccent(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                else composer.skipToGroupEnd();

                return Unit.INSTANCE;
            case 7:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16))
                    TextKt.Text("Показать все матчи", null, ContentColors.getAccent(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                else composer.skipToGroupEnd();

                return Unit.INSTANCE;
            case 8:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16))
                    TextKt.Text("Показать все виды спорта", null, ContentColors.getAccent(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                else composer.skipToGroupEnd();

                return Unit.INSTANCE;
            // A single showLabel with true and the same trailing ints as the second label in case
            // 5.
            case 9:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16))
                    PredictionLeagueScreen.showLabel("Вступите в конкурс на главном экране, чтобы отправить пари.", true, null, composer, 54, 4);
                else composer.skipToGroupEnd();

                return Unit.INSTANCE;
            // The accent-coloured arrow icon is emitted after the text, so it follows the text
            // within whatever layout the caller puts this content in.
            case 10:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextKt.Text("Все исходы", null, ContentColors.getAccent(composer), 0L, null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262010);
                    IconKt.Icon(MaterialIcons.keyboardArrowRight(), null, null, ContentColors.getAccent(composer), composer, 48, 4);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 11:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16))
                    TextKt.Text("Повторить загрузку", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.skipToGroupEnd();

                return Unit.INSTANCE;
            case 12:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16))
                    TextKt.Text("Конфиденциальность", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.skipToGroupEnd();

                return Unit.INSTANCE;
            case 13:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16))
                    TextKt.Text("Закрыть", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.skipToGroupEnd();

                return Unit.INSTANCE;
            // The only branch coloured with ContentColors.getNegative rather than the accent or
            // default colour.
            case 14:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16))
                    TextKt.Text("Удалить фото", null, ContentColors.getNegative(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                else composer.skipToGroupEnd();

                return Unit.INSTANCE;
            case 15:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16))
                    TextKt.Text("Повторить", null, ContentColors.getAccent(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                else composer.skipToGroupEnd();

                return Unit.INSTANCE;
            case 16:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16))
                    TextKt.Text("Удалить", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.skipToGroupEnd();

                return Unit.INSTANCE;
            case 17:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16))
                    TextKt.Text("Отмена", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.skipToGroupEnd();

                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16))
                    TextKt.Text("Отмена", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                else composer.skipToGroupEnd();

                return Unit.INSTANCE;
        }
    }
}
