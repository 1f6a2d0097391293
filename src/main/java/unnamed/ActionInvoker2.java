/*
 * Renders one fixed piece of UI content through the Composer passed in, chosen by the variant
 * number stored at construction. Most variants emit a single Text with a fixed Russian label.
 * Variant 24 builds a column layout node that holds two texts, and variant 28 adds an arrow icon
 * after its label. Variants 27, 28 and the default branch also pass an accent color. Each branch
 * first asks the Composer whether it must run; if not, it calls skipToGroupEnd. Every call ends at
 * the same return.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Instances differ only in variant, so one class serves every label here. A caller picks the
 * content by passing the matching number: for example, 4 gives the label Назад and 23 gives
 * Повторить.
 */
public final class ActionInvoker2 implements ThreeArgFunction {
    /**
     * Fixed at construction and read once per invoke call. Values 0 to 28 select their own branch,
     * and any other value, negative ones included, selects the default branch.
     */
    public final int variant;

    /**
     * No range check is made here: an out-of-range number is accepted and later rendered by the
     * default branch.
     */
    public ActionInvoker2(int i) {
        this.variant = i;
    }

    /**
     * composer must be a Composer and changed must be an Integer. Other types throw
     * ClassCastException at the casts, and a null changed throws NullPointerException when
     * unboxed.
     */
    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object scope, Object composer, Object changed) {
        int i = this.variant;
        // Fetched before the switch, so every branch can simply break and share the single return
        // at the end.
        Unit unit = Unit.INSTANCE;
        // Several numbers share a label: Закрыть appears for 1, 26, 27 and the default, and Отмена
        // appears for 7 and 9. The number, not the text, identifies a branch, and 27, 28 and the
        // default also differ in their color and font arguments.
        switch (i) {
            case 0:
                Composer c = (Composer) composer;
                // Only the low bits read by the check below are used. This value is not passed on
                // to the Text call, which receives the constant 6 instead.
                int i2 = ((Integer) changed).intValue();
                // The second argument looks only at bits 0 and 4 of changed: 16 gives false, while
                // 0, 1 and 17 give true. When shouldExecute returns false, only skipToGroupEnd runs and no button is shown;
                // every case repeats this same check.
                if (!c.shouldExecute(i2 & 1, (i2 & 17) != 16)) {
                    c.skipToGroupEnd();
                    break;
                } else {
                    // 262142 is 2^18 − 2, so bits 1 through 17 are set and only bit 0 is clear.
                    // Every label-only Text call in this class passes this same mask together with
                    // 6 and 0.
                    TextKt.Text("Посмотреть итоги", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                }
            case 1:
                Composer c2 = (Composer) composer;
                int i3 = ((Integer) changed).intValue();
                if (!c2.shouldExecute(i3 & 1, (i3 & 17) != 16)) {
                    c2.skipToGroupEnd();
                    break;
                } else {
                    // Identical to case 26 argument for argument, so either number yields the same
                    // plain label, and editing one leaves the other unchanged.
                    TextKt.Text("Закрыть", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c2, 6, 0, 262142);
                    break;
                }
            case 2:
                Composer c3 = (Composer) composer;
                int i4 = ((Integer) changed).intValue();
                if (!c3.shouldExecute(i4 & 1, (i4 & 17) != 16)) {
                    c3.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text("Итоги ежедневных конкурсов", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c3, 6, 0, 262142);
                    break;
                }
            case 3:
                Composer c4 = (Composer) composer;
                int i5 = ((Integer) changed).intValue();
                if (!c4.shouldExecute(i5 & 1, (i5 & 17) != 16)) {
                    c4.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text("Подготовить предварительные итоги", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c4, 6, 0, 262142);
                    break;
                }
            case 4:
                Composer c5 = (Composer) composer;
                int i6 = ((Integer) changed).intValue();
                if (!c5.shouldExecute(i6 & 1, (i6 & 17) != 16)) {
                    c5.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text("Назад", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c5, 6, 0, 262142);
                    break;
                }
            case 5:
                Composer c6 = (Composer) composer;
                int i7 = ((Integer) changed).intValue();
                if (!c6.shouldExecute(i7 & 1, (i7 & 17) != 16)) {
                    c6.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text("Утвердить итоги", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c6, 6, 0, 262142);
                    break;
                }
            case 6:
                Composer c7 = (Composer) composer;
                int i8 = ((Integer) changed).intValue();
                if (!c7.shouldExecute(i8 & 1, (i8 & 17) != 16)) {
                    c7.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text("Утвердить", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c7, 6, 0, 262142);
                    break;
                }
            case 7:
                Composer c8 = (Composer) composer;
                int i9 = ((Integer) changed).intValue();
                if (!c8.shouldExecute(i9 & 1, (i9 & 17) != 16)) {
                    c8.skipToGroupEnd();
                    break;
                } else {
                    // Same call as case 9. Changing this label does not change what variant 9
                    // shows.
                    TextKt.Text("Отмена", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c8, 6, 0, 262142);
                    break;
                }
            case 8:
                Composer c9 = (Composer) composer;
                int i10 = ((Integer) changed).intValue();
                if (!c9.shouldExecute(i10 & 1, (i10 & 17) != 16)) {
                    c9.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text("Подтвердить", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c9, 6, 0, 262142);
                    break;
                }
            case 9:
                Composer c10 = (Composer) composer;
                int i11 = ((Integer) changed).intValue();
                if (!c10.shouldExecute(i11 & 1, (i11 & 17) != 16)) {
                    c10.skipToGroupEnd();
                    break;
                } else {
                    // Same call as case 7; the two variants stay independent only because they are
                    // separate branches.
                    TextKt.Text("Отмена", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c10, 6, 0, 262142);
                    break;
                }
            case 10:
                Composer c11 = (Composer) composer;
                int i12 = ((Integer) changed).intValue();
                if (!c11.shouldExecute(i12 & 1, (i12 & 17) != 16)) {
                    c11.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text("Открыть таблицу", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c11, 6, 0, 262142);
                    break;
                }
            case 11:
                Composer c12 = (Composer) composer;
                int i13 = ((Integer) changed).intValue();
                if (!c12.shouldExecute(i13 & 1, (i13 & 17) != 16)) {
                    c12.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text("Повторить сохранённую команду", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c12, 6, 0, 262142);
                    break;
                }
            case 12:
                Composer c13 = (Composer) composer;
                int i14 = ((Integer) changed).intValue();
                if (!c13.shouldExecute(i14 & 1, (i14 & 17) != 16)) {
                    c13.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text("Актуальная версия", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c13, 6, 0, 262142);
                    break;
                }
            case 13:
                Composer c14 = (Composer) composer;
                int i15 = ((Integer) changed).intValue();
                if (!c14.shouldExecute(i15 & 1, (i15 & 17) != 16)) {
                    c14.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text("Ещё участники", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c14, 6, 0, 262142);
                    break;
                }
            case 14:
                Composer c15 = (Composer) composer;
                int i16 = ((Integer) changed).intValue();
                if (!c15.shouldExecute(i16 & 1, (i16 & 17) != 16)) {
                    c15.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text("Сохранить общий порог", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c15, 6, 0, 262142);
                    break;
                }
            case 15:
                Composer c16 = (Composer) composer;
                int i17 = ((Integer) changed).intValue();
                if (!c16.shouldExecute(i17 & 1, (i17 & 17) != 16)) {
                    c16.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text("Конкурсов пока нет.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c16, 6, 0, 262142);
                    break;
                }
            case 16:
                Composer c17 = (Composer) composer;
                int i18 = ((Integer) changed).intValue();
                if (!c17.shouldExecute(i18 & 1, (i18 & 17) != 16)) {
                    c17.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text("Ранние конкурсы", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c17, 6, 0, 262142);
                    break;
                }
            case 17:
                Composer c18 = (Composer) composer;
                int i19 = ((Integer) changed).intValue();
                if (!c18.shouldExecute(i19 & 1, (i19 & 17) != 16)) {
                    c18.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text("Сохранить места", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c18, 6, 0, 262142);
                    break;
                }
            case 18:
                Composer c19 = (Composer) composer;
                int i20 = ((Integer) changed).intValue();
                if (!c19.shouldExecute(i20 & 1, (i20 & 17) != 16)) {
                    c19.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text("Проверить результат", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c19, 6, 0, 262142);
                    break;
                }
            case 19:
                Composer c20 = (Composer) composer;
                int i21 = ((Integer) changed).intValue();
                if (!c20.shouldExecute(i21 & 1, (i21 & 17) != 16)) {
                    c20.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text("Начать пересмотр", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c20, 6, 0, 262142);
                    break;
                }
            case 20:
                Composer c21 = (Composer) composer;
                int i22 = ((Integer) changed).intValue();
                if (!c21.shouldExecute(i22 & 1, (i22 & 17) != 16)) {
                    c21.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text("Закрыть обращение с комментарием", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c21, 6, 0, 262142);
                    break;
                }
            case 21:
                Composer c22 = (Composer) composer;
                int i23 = ((Integer) changed).intValue();
                if (!c22.shouldExecute(i23 & 1, (i23 & 17) != 16)) {
                    c22.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text("Завершить разбор", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c22, 6, 0, 262142);
                    break;
                }
            case 22:
                Composer c23 = (Composer) composer;
                int i24 = ((Integer) changed).intValue();
                if (!c23.shouldExecute(i24 & 1, (i24 & 17) != 16)) {
                    c23.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text("Зарегистрировать обращение", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c23, 6, 0, 262142);
                    break;
                }
            case 23:
                Composer c24 = (Composer) composer;
                int i25 = ((Integer) changed).intValue();
                if (!c24.shouldExecute(i25 & 1, (i25 & 17) != 16)) {
                    c24.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text("Повторить", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c24, 6, 0, 262142);
                    break;
                }
            case 24:
                Composer c25 = (Composer) composer;
                int i26 = ((Integer) changed).intValue();
                if (!c25.shouldExecute(i26 & 1, (i26 & 17) != 16)) {
                    c25.skipToGroupEnd();
                    break;
                } else {
                    ChainableStep inset = PaddingKt.padding(NoBrush.INSTANCE, 16.0F);
                    // burst is START_ALIGNMENT, a Function2, passed to SpacedAligned together with
                    // 6.0F and true. It feeds only the measure policy built on the next line.
                    Function2 burst = Arrangement.START_ALIGNMENT;
                    // Despite the variable name, icon holds the measure policy that is stored
                    // under SET_MEASURE_POLICY below, not the Icon drawn in case 28.
                    MeasurePolicy icon = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(6.0F, true, burst), Alignment.START, c25, 6);
                    // Long.hashCode folds the 64-bit value into an int as high half XOR low half:
                    // 0x1_0000_0002 gives 3. The result is stored below under SET_KEY_HASH.
                    int hash = Long.hashCode(c25.compoundKeyHash);
                    // locals and hash are both taken from c25 before startReusableNode and are
                    // written into the node by the Updater calls below.
                    CompositionLocalMap locals = c25.currentCompositionLocalMap();
                    // m is built from the 16.0F inset above and is the only value set after
                    // Updater.finish.
                    ChainableStep m = ComposedModifier.materialize(c25, inset);
                    // Create the node on first insertion, otherwise reuse the existing one
                    c25.startReusableNode();
                    if (c25.inserting) {
                        c25.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        c25.useNode();
                    }
                    // icon, locals and hash are set before Updater.finish and m after it;
                    // keep that split when adding values.
                    Updater.set(ComposeUiNode.SET_MEASURE_POLICY, c25, icon);
                    Updater.set(ComposeUiNode.SET_LOCALS, c25, locals);
                    Updater.set(ComposeUiNode.SET_KEY_HASH, c25, Integer.valueOf(hash));
                    Updater.finish(c25);
                    Updater.set(ComposeUiNode.SET_MODIFIER, c25, m);
                    // Both texts come after the node values and before c25.endNode(). 261946 is
                    // 262142 − 4 − 64 − 128, matching the color, FontWeight.MEDIUM and ColorPalettes
                    // passed here. 261994 below is 262142 − 4 − 16 − 128 for its two colors and
                    // ColorPalettes.
                    TextKt.Text("Пока нет новостей", null, ContentColors.getTextPrimary(c25), 0L, FontWeight.MEDIUM, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, c25, 1572870, 0, 261946);
                    // Unlike the first text, this one passes getTextSecondary, a size of sp(13)
                    // and no FontWeight, which is why its mask and its 24582 differ from the first
                    // call's values.
                    TextKt.Text("Здесь появятся обновления приложения и сообщения организаторов.", null, ContentColors.getTextSecondary(c25), TextUnitKt.sp(13), null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, c25, 24582, 0, 261994);
                    // Reached only on the render path. The skip path never starts a node, so it
                    // never calls endNode either.
                    c25.endNode();
                    break;
                }
            case 25:
                Composer c26 = (Composer) composer;
                int i27 = ((Integer) changed).intValue();
                if (!c26.shouldExecute(i27 & 1, (i27 & 17) != 16)) {
                    c26.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text("Ещё уведомления", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c26, 6, 0, 262142);
                    break;
                }
            case 26:
                Composer c27 = (Composer) composer;
                int i28 = ((Integer) changed).intValue();
                if (!c27.shouldExecute(i28 & 1, (i28 & 17) != 16)) {
                    c27.skipToGroupEnd();
                    break;
                } else {
                    // Same call as case 1; see the shared-label note at the switch.
                    TextKt.Text("Закрыть", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c27, 6, 0, 262142);
                    break;
                }
            case 27:
                Composer c28 = (Composer) composer;
                int i29 = ((Integer) changed).intValue();
                if (!c28.shouldExecute(i29 & 1, (i29 & 17) != 16)) {
                    c28.skipToGroupEnd();
                    break;
                } else {
                    // Same label as cases 1 and 26, but with the accent color passed, hence
                    // mask 262138.
                    TextKt.Text("Закрыть", null, ContentColors.getAccent(c28), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c28, 6, 0, 262138);
                    break;
                }
            case 28:
                Composer c29 = (Composer) composer;
                int i30 = ((Integer) changed).intValue();
                if (!c29.shouldExecute(i30 & 1, (i30 & 17) != 16)) {
                    c29.skipToGroupEnd();
                    break;
                } else {
                    // 262010 is 132 below 262142. This call and the default branch use the same
                    // mask, and both pass an accent color and ContentColors.fontFamily.
                    TextKt.Text("Все исходы", null, ContentColors.getAccent(c29), 0L, null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, c29, 6, 0, 262010);
                    // The icon follows the label and is given the same accent color value as
                    // the label.
                    IconKt.Icon(MaterialIcons.keyboardArrowRight(), null, null, ContentColors.getAccent(c29), c29, 48, 4);
                    break;
                }
            // Reached for every variant outside 0 to 28. The call matches case 28's label call
            // except for the text, and no icon follows it.
            default:
                Composer c30 = (Composer) composer;
                int i31 = ((Integer) changed).intValue();
                if (!c30.shouldExecute(i31 & 1, (i31 & 17) != 16)) {
                    c30.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text("Закрыть", null, ContentColors.getAccent(c30), 0L, null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, c30, 6, 0, 262010);
                    break;
                }
        }
        // Both the skip path and the render path reach this return, so every successful call
        // yields Unit.INSTANCE.
        return unit;
    }
}
