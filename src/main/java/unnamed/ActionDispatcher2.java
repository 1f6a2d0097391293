/*
 * Implements a Kotlin two-argument function whose behaviour is fixed when the object is built, by
 * an integer kind. Kinds 0 and 1 join step objects into comma-separated text. Kind 0 uses an
 * immutable String accumulator, and kind 1 appends to a StringBuilder that it is given. Every
 * other kind takes a Composer and an Integer change mask and tests them with shouldExecute. It
 * then either emits one label or icon, or calls skipToGroupEnd. Four icons are built from path
 * data on first use and cached in static fields of MaterialIcons, so later calls reuse the same
 * ImageVector. Every kind other than 0 and 1 returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * This implements the raw Function2 type, so both arguments arrive as Object and are cast inside
 * each case. Passing the wrong types for the chosen kind fails with ClassCastException at the
 * cast.
 */
public final class ActionDispatcher2 implements Function2 {
    /**
     * Selects the branch taken in invoke. It is final and assigned only in the constructor, so an
     * instance keeps the same behaviour for its whole life. Values 0 through 28 each have their
     * own case, and any other value, including a negative one, falls to the default edit-icon
     * branch.
     */
    public final int kind;

    /**
     * No range check is made, so an out-of-range kind is accepted here and routed to the default
     * case on every call.
     */
    public ActionDispatcher2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is the shared return value for every kind other than 0 and 1, which return the
        // joined String or the StringBuilder instead.
        Unit unit = Unit.INSTANCE;
        // Every case ends in a return, so no case falls through into the next, even where two
        // bodies are identical.
        switch (this.kind) {
            case 0:
                // Kind 0 folds steps into a String. The first argument is the text built so far,
                // and the second is the next step.
                String str = (String) obj;
                ChainableStep item = (ChainableStep) obj2;
                // Calling getClass on a null reference throws NullPointerException, so a null
                // accumulator or step fails here before any text is built.
                str.getClass();
                item.getClass();
                // An empty accumulator yields the step alone, so no leading separator appears. For
                // example, "" with step A gives "A", and then "A" with step B gives "A, B". A new
                // String is returned each time.
                return str.length() == 0 ? item.toString() : new StringBuilder(str).append(", ").append(item).toString();
            case 1:
                // Kind 1 appends to the builder it receives instead of creating a new one, so the
                // caller's builder holds the result.
                StringBuilder sb = (StringBuilder) obj;
                ChainableStep entry = (ChainableStep) obj2;
                // A separator is added only once the builder holds more than one character. For
                // example, a builder holding "[" becomes "[A" with no comma, and "[A" then becomes
                // "[A, B".
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                // Returns the same builder instance, so it can be passed back in as the
                // accumulator for the next entry.
                return sb.append(entry);
            case 2:
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException if the second argument is null. The same
                // holds for every Composer kind below.
                int changed = (Integer) obj2;
                // Only bit 0 and the low two bits of changed reach shouldExecute. The second
                // argument is false only when those two bits equal 2. For example, changed 2 gives
                // (0, false), changed 3 gives (1, true) and changed 0 gives (0, true). Every UI
                // kind below repeats this same test.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kinds 2, 3, 11 to 20, 23 and 25 all make this same Text call with identical
                    // trailing arguments. They differ only in the string literal.
                    TextKt.Text("Причина решения", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // skipToGroupEnd runs only when shouldExecute returns false, so each call either
                    // renders the content or skips the group, never both.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    TextKt.Text("Поиск по имени или нику", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                // When shouldExecute is true this kind emits nothing; otherwise it only skips the
                // group. Kinds 5, 27 and 28 behave the same way.
                if (!composer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if (!composer4.shouldExecute(changed4 & 1, (changed4 & 3) != 2)) {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer5 = (Composer) obj;
                int changed5 = (Integer) obj2;
                // The arrow icon is reached only on the render path, so a skipped group never
                // touches the cache lookup below.
                if (composer5.shouldExecute(changed5 & 1, (changed5 & 3) != 2)) {
                    // This reads a static cache, where null means the vector has not been built
                    // yet. The first rendering of this kind pays the build cost, and later ones
                    // reuse the stored object.
                    ImageVector imageVector = MaterialIcons.keyboardArrowDown;
                    if (imageVector == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = ImageVectorBuilder.DEFAULT_FILL_TYPE;
                        SolidColor fill = new SolidColor(ImageVectorBuilder.DEFAULT_FILL);
                        // Nodes are listed directly as PathNode objects in drawing order. The
                        // initial capacity of 32 only sizes the list and does not limit how many
                        // nodes it may hold.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new PathNode.MoveTo(7.41f, 8.59f));
                        arrayList.add(new PathNode.LineTo(12.0f, 13.17f));
                        arrayList.add(new PathNode.RelativeLineTo(4.59f, -4.58f));
                        arrayList.add(new PathNode.LineTo(18.0f, 10.0f));
                        arrayList.add(new PathNode.RelativeLineTo(-6.0f, 6.0f));
                        arrayList.add(new PathNode.RelativeLineTo(-6.0f, -6.0f));
                        arrayList.add(new PathNode.RelativeLineTo(1.41f, -1.41f));
                        arrayList.add(PathNode.Close.INSTANCE);
                        // Every node must already be in the list at this point, because build runs
                        // immediately after and the list is not touched again.
                        ImageVectorBuilder.addPath(builder, arrayList, fill);
                        imageVector = builder.build();
                        // Storing the built vector makes the null check above fail on later calls,
                        // so the path data is turned into a vector only once.
                        MaterialIcons.keyboardArrowDown = imageVector;
                    }
                    // The same variable carries either the freshly built vector or the cached one,
                    // so both paths render one icon with the same content description.
                    IconKt.Icon(imageVector, "К новым сообщениям", null, 0L, composer5, 48, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer6 = (Composer) obj;
                int changed6 = (Integer) obj2;
                if (composer6.shouldExecute(changed6 & 1, (changed6 & 3) != 2)) {
                    FontFamily emphasis = ContentColors.fontFamily;
                    // This is the only text kind that sets a font size, 14 sp via TextUnitKt.sp,
                    // together with the font family that kinds 24 and 26 also pass.
                    TextKt.Text("Сообщение", null, 0L, TextUnitKt.sp(14), null, emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer6, 24582, 0, 261998);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer7 = (Composer) obj;
                int changed7 = (Integer) obj2;
                if (composer7.shouldExecute(changed7 & 1, (changed7 & 3) != 2)) {
                    ImageVector imageVector2 = MaterialIcons.send;
                    if (imageVector2 == null) {
                        // The true flag in this constructor call is the only argument besides the
                        // name that differs from the other three built icons, which all pass
                        // false.
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("AutoMirrored.Outlined.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i2 = ImageVectorBuilder.DEFAULT_FILL_TYPE;
                        SolidColor fill2 = new SolidColor(ImageVectorBuilder.DEFAULT_FILL);
                        // Unlike kind 6, the nodes here come from builder calls rather than being
                        // listed by hand, and the builder's nodes list is what reaches addPath.
                        VectorPathBuilder path = new VectorPathBuilder();
                        path.moveTo(4.01f, 6.03f);
                        path.lineToRelative(7.51f, 3.22f);
                        path.lineToRelative(-7.52f, -1.0f);
                        path.lineToRelative(0.01f, -2.22f);
                        // This relative move is created as a PathNode and appended to path.nodes
                        // directly, instead of going through a builder method.
                        PathNode.RelativeMoveTo moveNode = new PathNode.RelativeMoveTo(7.5f, 8.72f);
                        ArrayList arrayList2 = path.nodes;
                        arrayList2.add(moveNode);
                        path.lineTo(4.0f, 17.97f);
                        path.verticalLineToRelative(-2.22f);
                        path.lineToRelative(7.51f, -1.0f);
                        path.moveTo(2.01f, 3.0f);
                        path.lineTo(2.0f, 10.0f);
                        path.lineToRelative(15.0f, 2.0f);
                        path.lineToRelative(-15.0f, 2.0f);
                        path.lineToRelative(0.01f, 7.0f);
                        path.lineTo(23.0f, 12.0f);
                        path.lineTo(2.01f, 3.0f);
                        path.close();
                        // arrayList2 is the same list object as path.nodes, so the list passed
                        // here includes the directly appended move node.
                        ImageVectorBuilder.addPath(builder2, arrayList2, fill2);
                        imageVector2 = builder2.build();
                        MaterialIcons.send = imageVector2;
                    }
                    // The icon is sized to 22 here, while kinds 10 and 21 use 20. Kinds 6, 9 and
                    // 22 and the default case pass no size modifier.
                    IconKt.Icon(imageVector2, "Отправить сообщение", SizeKt.size(NoBrush.INSTANCE, 22.0f), 0L, composer7, 432, 8);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer8 = (Composer) obj;
                int changed8 = (Integer) obj2;
                if (composer8.shouldExecute(changed8 & 1, (changed8 & 3) != 2)) {
                    // This follows the same build-once pattern as kinds 6 and 8, cached in the
                    // notifications field.
                    ImageVector imageVector3 = MaterialIcons.notifications;
                    if (imageVector3 == null) {
                        ImageVectorBuilder builder3 = new ImageVectorBuilder("Outlined.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i3 = ImageVectorBuilder.DEFAULT_FILL_TYPE;
                        SolidColor fill3 = new SolidColor(ImageVectorBuilder.DEFAULT_FILL);
                        VectorPathBuilder path2 = new VectorPathBuilder();
                        path2.moveTo(12.0f, 22.0f);
                        path2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path2.horizontalLineToRelative(-4.0f);
                        path2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path2.close();
                        path2.moveTo(18.0f, 16.0f);
                        path2.verticalLineToRelative(-5.0f);
                        path2.curveToRelative(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f);
                        path2.lineTo(13.5f, 4.0f);
                        path2.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                        path2.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f);
                        path2.verticalLineToRelative(0.68f);
                        path2.curveTo(7.64f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
                        path2.verticalLineToRelative(5.0f);
                        path2.lineToRelative(-2.0f, 2.0f);
                        path2.verticalLineToRelative(1.0f);
                        path2.horizontalLineToRelative(16.0f);
                        path2.verticalLineToRelative(-1.0f);
                        path2.lineToRelative(-2.0f, -2.0f);
                        path2.close();
                        path2.moveTo(16.0f, 17.0f);
                        path2.lineTo(8.0f, 17.0f);
                        path2.verticalLineToRelative(-6.0f);
                        path2.curveToRelative(0.0f, -2.48f, 1.51f, -4.5f, 4.0f, -4.5f);
                        path2.reflectiveCurveToRelative(4.0f, 2.02f, 4.0f, 4.5f);
                        path2.verticalLineToRelative(6.0f);
                        path2.close();
                        ImageVectorBuilder.addPath(builder3, path2.nodes, fill3);
                        imageVector3 = builder3.build();
                        MaterialIcons.notifications = imageVector3;
                    }
                    // The tint is read from ContentColors with the current composer on every
                    // render. It is passed beside the vector, not baked into the cached one.
                    IconKt.Icon(imageVector3, "Уведомления", null, ContentColors.getTextSecondary(composer8), composer8, 48, 4);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer9 = (Composer) obj;
                int changed9 = (Integer) obj2;
                if (composer9.shouldExecute(changed9 & 1, (changed9 & 3) != 2)) {
                    // Kinds 10, 21 and 22 obtain their vectors through method calls on
                    // MaterialIcons instead of filling a static field in this class.
                    ImageVector icon = MaterialIcons.close();
                    long tint = ContentColors.getTextSecondary(composer9);
                    // The description and size are fixed literals, and only the tint depends on
                    // the composer.
                    IconKt.Icon(icon, "Закрыть барабан", SizeKt.size(NoBrush.INSTANCE, 20.0f), tint, composer9, 432, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer10 = (Composer) obj;
                int changed10 = (Integer) obj2;
                if (composer10.shouldExecute(changed10 & 1, (changed10 & 3) != 2)) {
                    TextKt.Text("Утвердить эту версию?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer11 = (Composer) obj;
                int changed11 = (Integer) obj2;
                if (composer11.shouldExecute(changed11 & 1, (changed11 & 3) != 2)) {
                    TextKt.Text("Независимая проверка", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer12 = (Composer) obj;
                int changed12 = (Integer) obj2;
                if (composer12.shouldExecute(changed12 & 1, (changed12 & 3) != 2)) {
                    TextKt.Text("Основание проверки", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer13 = (Composer) obj;
                int changed13 = (Integer) obj2;
                if (composer13.shouldExecute(changed13 & 1, (changed13 & 3) != 2)) {
                    TextKt.Text("Места в будущих конкурсах", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer14 = (Composer) obj;
                int changed14 = (Integer) obj2;
                if (composer14.shouldExecute(changed14 & 1, (changed14 & 3) != 2)) {
                    TextKt.Text("Комментарий к настройке", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer15 = (Composer) obj;
                int changed15 = (Integer) obj2;
                if (composer15.shouldExecute(changed15 & 1, (changed15 & 3) != 2)) {
                    TextKt.Text("Комментарий к действию", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer16 = (Composer) obj;
                int changed16 = (Integer) obj2;
                if (composer16.shouldExecute(changed16 & 1, (changed16 & 3) != 2)) {
                    TextKt.Text("Количество призовых мест", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer17 = (Composer) obj;
                int changed17 = (Integer) obj2;
                if (composer17.shouldExecute(changed17 & 1, (changed17 & 3) != 2)) {
                    // Kinds 18 and 25 make this identical call, so either kind produces the same
                    // output.
                    TextKt.Text("Баллы на пари", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer18 = (Composer) obj;
                int changed18 = (Integer) obj2;
                if (composer18.shouldExecute(changed18 & 1, (changed18 & 3) != 2)) {
                    TextKt.Text("Как считается результат", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer19 = (Composer) obj;
                int changed19 = (Integer) obj2;
                if (composer19.shouldExecute(changed19 & 1, (changed19 & 3) != 2)) {
                    // The whole paragraph is one literal, with a blank line made by the embedded
                    // "\n\n". It is passed with the same arguments as the short labels.
                    TextKt.Text("За день показываем банк конкурса; суммы ожидающих пари остаются в рейтинге. За месяц и всё время складываем результаты дней без стартовых начислений. Ожидающее пари не даёт ни плюса, ни минуса.\n\nМеста совпадают с рейтингом. При равных результатах место общее. Средний коэффициент рассчитан по уже рассчитанным и открытым для просмотра пари. Все периоды считаются по Москве. Баллы являются виртуальными.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer20 = (Composer) obj;
                int changed20 = (Integer) obj2;
                if (composer20.shouldExecute(changed20 & 1, (changed20 & 3) != 2)) {
                    // The content description of this icon matches the label text of kind 19, and
                    // kind 22 pairs with kind 23 in the same way.
                    ImageVector icon2 = MaterialIcons.help();
                    long tint2 = ContentColors.getTextSecondary(composer20);
                    IconKt.Icon(icon2, "Как считается результат", SizeKt.size(NoBrush.INSTANCE, 20.0f), tint2, composer20, 432, 0);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer21 = (Composer) obj;
                int changed21 = (Integer) obj2;
                if (composer21.shouldExecute(changed21 & 1, (changed21 & 3) != 2)) {
                    // Unlike kind 21, no size modifier is passed here, and the tint is computed
                    // inline as an argument.
                    IconKt.Icon(MaterialIcons.help(), "Как считается рейтинг", null, ContentColors.getTextSecondary(composer21), composer21, 48, 4);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer22 = (Composer) obj;
                int changed22 = (Integer) obj2;
                if (composer22.shouldExecute(changed22 & 1, (changed22 & 3) != 2)) {
                    TextKt.Text("Как считается рейтинг", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer23 = (Composer) obj;
                int changed23 = (Integer) obj2;
                if (composer23.shouldExecute(changed23 & 1, (changed23 & 3) != 2)) {
                    // Kinds 24 and 26 pass ContentColors.fontFamily and a different last int from
                    // the other plain-text kinds, but no font size, unlike kind 7.
                    TextKt.Text("Аккаунт", null, 0L, 0L, null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262014);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer24 = (Composer) obj;
                int changed24 = (Integer) obj2;
                if (composer24.shouldExecute(changed24 & 1, (changed24 & 3) != 2)) {
                    TextKt.Text("Баллы на пари", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer25 = (Composer) obj;
                int changed25 = (Integer) obj2;
                if (composer25.shouldExecute(changed25 & 1, (changed25 & 3) != 2)) {
                    TextKt.Text("Моя карточка", null, 0L, 0L, null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262014);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer26 = (Composer) obj;
                int changed26 = (Integer) obj2;
                if (!composer26.shouldExecute(changed26 & 1, (changed26 & 3) != 2)) {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer27 = (Composer) obj;
                int changed27 = (Integer) obj2;
                if (!composer27.shouldExecute(changed27 & 1, (changed27 & 3) != 2)) {
                    composer27.skipToGroupEnd();
                }
                return unit;
            // This branch is reached for 29 and for any value outside 0 to 28, so an unexpected
            // kind renders the edit icon rather than failing.
            default:
                Composer composer28 = (Composer) obj;
                int changed28 = (Integer) obj2;
                if (composer28.shouldExecute(changed28 & 1, (changed28 & 3) != 2)) {
                    // This uses the same build-once caching as kinds 6, 8 and 9, stored in the
                    // edit field.
                    ImageVector imageVector4 = MaterialIcons.edit;
                    if (imageVector4 == null) {
                        ImageVectorBuilder builder4 = new ImageVectorBuilder("Outlined.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i4 = ImageVectorBuilder.DEFAULT_FILL_TYPE;
                        SolidColor fill4 = new SolidColor(ImageVectorBuilder.DEFAULT_FILL);
                        VectorPathBuilder path3 = new VectorPathBuilder();
                        path3.moveTo(14.06f, 9.02f);
                        path3.lineToRelative(0.92f, 0.92f);
                        path3.lineTo(5.92f, 19.0f);
                        path3.lineTo(5.0f, 19.0f);
                        path3.verticalLineToRelative(-0.92f);
                        path3.lineToRelative(9.06f, -9.06f);
                        path3.moveTo(17.66f, 3.0f);
                        path3.curveToRelative(-0.25f, 0.0f, -0.51f, 0.1f, -0.7f, 0.29f);
                        path3.lineToRelative(-1.83f, 1.83f);
                        path3.lineToRelative(3.75f, 3.75f);
                        path3.lineToRelative(1.83f, -1.83f);
                        path3.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path3.lineToRelative(-2.34f, -2.34f);
                        path3.curveToRelative(-0.2f, -0.2f, -0.45f, -0.29f, -0.71f, -0.29f);
                        path3.close();
                        // The edit path has three subpaths, each begun by moveTo. The first is
                        // left open, and the second and third end in close.
                        path3.moveTo(14.06f, 6.19f);
                        path3.lineTo(3.0f, 17.25f);
                        path3.lineTo(3.0f, 21.0f);
                        path3.horizontalLineToRelative(3.75f);
                        path3.lineTo(17.81f, 9.94f);
                        path3.lineToRelative(-3.75f, -3.75f);
                        path3.close();
                        ImageVectorBuilder.addPath(builder4, path3.nodes, fill4);
                        imageVector4 = builder4.build();
                        MaterialIcons.edit = imageVector4;
                    }
                    // As in kind 9, the tint comes from ContentColors on each render, while the
                    // description string is fixed.
                    IconKt.Icon(imageVector4, "Изменить ник", null, ContentColors.getTextSecondary(composer28), composer28, 48, 4);
                } else {
                    composer28.skipToGroupEnd();
                }
                // Each Composer kind returns Unit whether it rendered or skipped, so the return
                // value does not tell the caller which branch ran.
                return unit;
        }
    }
}
