/*
 * Packs several unrelated Compose content blocks into one three-argument function: the integer
 * variant chooses which block invoke runs, and subject, extra and flag are read differently for
 * each variant. Variant 0 lays out a box whose minimum height fits the tallest of four captions,
 * then shows an error text, a no-contest notice or one of those captions. Variant 1 draws a
 * button, 2 draws a date header row with a help icon, and 3 draws a message card with a retry
 * button. Any other variant returns a scrollable modifier instead of Unit. The typed constructors
 * fix variant 1, 2 or 3; the int constructor accepts any variant, so the casts in invoke only hold
 * when the caller pairs the variant with matching subject and extra objects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

public final class ComposeContent implements ThreeArgFunction {
    /**
     * Selects the branch in invoke. Variant 0 and values outside 1 to 3 can only be set through
     * the int constructor.
     */
    public final int variant;
    /**
     * Holds a ClaimState, an ActionHolder, a RatingData or a ScrollHost, depending on the variant.
     * In variants 2 and 3 the RatingData may be null, and that choice changes the text shown.
     */
    public final Object subject;
    /**
     * In variant 0 it picks the spin captions over the idle ones. In variants 1 and 3 a true value
     * disables the button. In variant 2 it picks the month-and-year format over day-and-month. In
     * the default branch it is one of the two conditions for scrolling.
     */
    public final boolean flag;
    public final Object extra;

    /**
     * Builds variant 2. The state is only passed on to the help button's click lambda.
     */
    public ComposeContent(MutableState extra, RatingData subject, boolean flag) {
        this.variant = 2;
        this.extra = extra;
        this.subject = subject;
        this.flag = flag;
    }

    /**
     * Generic constructor. This is the only way to get variant 0 or the default branch, and
     * subject and extra must match the casts made for the given variant.
     */
    public ComposeContent(int i, Object obj, Object obj2, boolean z) {
        this.variant = i;
        this.subject = obj;
        this.flag = z;
        this.extra = obj2;
    }

    /**
     * Builds variant 3. extra is the retry action.
     */
    public ComposeContent(RatingData subject, Function0 extra, boolean flag) {
        this.variant = 3;
        this.subject = subject;
        this.extra = extra;
        this.flag = flag;
    }

    /**
     * Builds variant 1. extra is passed together with the holder into the button's click lambda.
     */
    public ComposeContent(boolean flag, ActionHolder subject, Function0 extra) {
        this.variant = 1;
        this.flag = flag;
        this.subject = subject;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                ClaimState claimState = (ClaimState) this.subject;
                State spinResult = (MutableState) this.extra;
                ConstraintsScope scope = (ConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When the caller's mask does not yet say whether scope changed, the composer is
                // asked and the answer is folded into the mask, so the skip test below can use it.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(scope) ? 2 : 4;
                }
                // When nothing relevant changed, the whole group is skipped and the earlier output
                // stays in place.
                if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    Density callback2 = (Density) composer.consume(AndroidCompositionLocals.LocalDensity);
                    TextMeasurer textMeasurer = TextMeasurer.remember(composer);
                    TextStyle baseStyle = (TextStyle) composer.consume(TextKt.LocalTextStyle);
                    // Copies the ambient text style with a larger size and semi-bold weight. The
                    // same style is used to measure the captions and to draw the final caption, so
                    // the measured heights match what is drawn.
                    TextStyle titleStyle = TextStyle.copy(baseStyle, 0L, TextUnitKt.sp(20), FontWeight.SEMI_BOLD, ContentColors.fontFamily, 0L, 0L, null, 16744409);
                    // The box is as tall as the tallest of the possible captions, but at least 56
                    Iterator it = ListUtils.asList(new String[]{"Сколько добавим сегодня?", "Барабан вращается…", "Ваш счастливый сектор", "Получаем результат…"}).iterator();
                    if (!it.hasNext()) {
                        Errors.noSuchElement();
                        return null;
                    } else {
                        // Each caption is measured with the scope's max width converted to pixels,
                        // so a wrapped caption counts its extra lines. Masking with 4294967295L
                        // keeps the low 32 bits of the packed size, which is the height in pixels.
                        int maxHeight = (int) (TextMeasurer.measure(textMeasurer, (String) it.next(), titleStyle, ConstraintsFactory.create(0, callback2.roundToPx(scope.getMaxWidth()), 0, 0, 13), 988).size & 4294967295L);
                        while (it.hasNext()) {
                            int height = (int) (TextMeasurer.measure(textMeasurer, (String) it.next(), titleStyle, ConstraintsFactory.create(0, callback2.roundToPx(scope.getMaxWidth()), 0, 0, 13), 988).size & 4294967295L);
                            if (maxHeight < height) {
                                maxHeight = height;
                            }
                        }
                        // The largest caption height, in dp and floored at 56, becomes the minimum
                        // height. The maximum is NaN, meaning no upper bound.
                        Dp width = new Dp(callback2.toDp(maxHeight));
                        Dp minWidth = new Dp(56.0f);
                        // Example: a tallest caption of 120 px at density 2 gives 60 dp, which is
                        // kept. A tallest caption of 80 px gives 40 dp, which is raised to 56.
                        if (width.compareTo(minWidth) < 0) {
                            width = minWidth;
                        }
                        float f3 = width.value;
                        ChainableStep sizedModifier = SizeKt.heightIn(SizeKt.FILL_MAX_WIDTH, f3, Float.NaN);
                        MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.TOP_START, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        ChainableStep modifier = ComposedModifier.materialize(composer, sizedModifier);
                        // A node is created on first composition and reused afterwards. The
                        // policy, locals and key hash are set before Updater.finish, and the
                        // modifier after it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(LayoutNode.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, measurePolicy);
                        Updater.set(ComposeUiNode.SET_LOCALS, composer, locals);
                        Updater.set(ComposeUiNode.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                        Updater.finish(composer);
                        Updater.set(ComposeUiNode.SET_MODIFIER, composer, modifier);
                        String str3 = claimState.errorCode;
                        ClaimResponse claimResponse = claimState.response;
                        // The error branch is taken when a local error code is set, and also when
                        // it is null but the response status equals unavailable.
                        if (str3 != null || ObjectUtils.areEqual(claimResponse != null ? claimResponse.status : null, "unavailable")) {
                            // Each branch opens its own keyed group and closes it with endReplaceGroup(),
                            // so switching branches does not reuse another branch's slots.
                            composer.startReplaceGroup(1078993079);
                            String str = claimState.errorCode;
                            // A local error code takes priority over the response code. Both can
                            // be null, in which case null is what reaches messageForCode.
                            if (str == null) {
                                if (claimResponse != null) {
                                    str = claimResponse.code;
                                } else {
                                    str = null;
                                }
                            }
                            String str2;
                            if (str != null) {
                                // Three codes get their own fixed text and five network or pending
                                // codes share one text. Any other code goes to
                                // BetMessages.messageForCode.
                                switch (str) {
                                    case "BONUS_DISABLED":
                                        str2 = "Барабан пока недоступен для этого конкурса.";
                                        break;
                                    case "NETWORK_UNAVAILABLE":
                                    case "NETWORK_TIMEOUT":
                                    case "OPERATION_PENDING":
                                    case "SERVICE_UNAVAILABLE":
                                    case "BONUS_CHECK_REQUIRED":
                                        str2 = "Не удалось получить ответ. Проверьте результат: повторного начисления не будет.";
                                        break;
                                    case "BONUS_CONTEST_CLOSED":
                                        str2 = "Запуск доступен во время приёма пари в текущем дневном конкурсе.";
                                        break;
                                    case "JOIN_REQUIRED":
                                        str2 = "Сначала вступите в ежедневный конкурс на главной.";
                                        break;
                                    default:
                                        str2 = BetMessages.messageForCode(str);
                                        break;
                                }
                            } else {
                                // A Java switch on a null string would throw, so a null code is
                                // sent straight to messageForCode.
                                str2 = BetMessages.messageForCode(str);
                            }
                            TextKt.Text(str2, PaddingKt.padding(NoBrush.INSTANCE, 18.0f, 0.0f, 2), ContentColors.getTextSecondary(composer), TextUnitKt.sp(14), null, ContentColors.fontFamily, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 260968);
                            composer.endReplaceGroup();
                        } else if (claimState.contest == null) {
                            composer.startReplaceGroup(-1350659820);
                            TextKt.Text("Конкурс пока не опубликован", null, ContentColors.getTextSecondary(composer), 0L, null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262010);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1350656373);
                            // With flag set, the state's Boolean picks the result caption when
                            // true and the spinning caption when false. Without flag, loading
                            // picks the waiting caption, otherwise the prompt is shown. All four
                            // are among the measured captions, so the minimum height already fits
                            // each of them.
                            TextKt.Text(this.flag ? ((Boolean) spinResult.getValue()).booleanValue() ? "Ваш счастливый сектор" : "Барабан вращается…" : claimState.loading ? "Получаем результат…" : "Сколько добавим сегодня?", null, ContentColors.getTextPrimary(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        }
                        // Closes the box node opened by startReusableNode. Each of the three
                        // branches emits exactly one text inside it.
                        composer.endNode();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ActionHolder holder = (ActionHolder) this.subject;
                Function0 producer = (Function0) this.extra;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The button is enabled only while flag is false.
                    boolean z = !this.flag;
                    ChainableStep modifier = SizeKt.FILL_MAX_WIDTH;
                    // The click lambda is rebuilt when the holder instance or the producer
                    // changes, or when the slot is still empty on first composition. Otherwise the
                    // remembered lambda is reused, so Button gets the same callback object.
                    boolean f = composer.changedInstance(holder) | composer.changed(producer);
                    Object remembered = composer.rememberedValue();
                    if (f || remembered == SlotTable.EMPTY) {
                        remembered = new SwitchedLambda(4, holder, producer);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.Button((Function0) remembered, modifier, z, null, null, null, null, ButtonLabelRenderer.RESEND_LABEL, composer, 805306416, 504);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState state = (MutableState) this.extra;
                RatingData ratingData = (RatingData) this.subject;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    ChainableStep fillModifier = SizeKt.FILL_MAX_WIDTH;
                    Alignment centerVertically = Alignment.CENTER_VERTICALLY;
                    // A row that places the title column and the help icon side by side, centred
                    // vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    ChainableStep modifier = ComposedModifier.materialize(composer, fillModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ComposeUiNode.SET_MEASURE_POLICY;
                    Updater.set(setPolicy, composer, rowPolicy);
                    NodeSetter setLocals = ComposeUiNode.SET_LOCALS;
                    Updater.set(setLocals, composer, locals);
                    NodeSetter setKeyHash = ComposeUiNode.SET_KEY_HASH;
                    Updater.set(setKeyHash, composer, Integer.valueOf(keyHash));
                    Updater.finish(composer);
                    NodeSetter setModifier = ComposeUiNode.SET_MODIFIER;
                    Updater.set(setModifier, composer, modifier);
                    // The text column takes all width left over by the help icon, with 4 of
                    // vertical padding.
                    ChainableStep weighted = PaddingKt.padding(new LayoutWeightElement(1.0f, true), 0.0f, 4.0f, 1);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    ChainableStep columnModifier = ComposedModifier.materialize(composer, weighted);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, columnLocals);
                    // The column node gets the same policy, locals, key hash and modifier steps as
                    // the row, here through setCompositeKeyHash.
                    Updater.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, columnModifier);
                    Date date;
                    if (ratingData != null) {
                        // asOfDate is treated as a date-only string. Appending midnight UTC turns
                        // it into a timestamp that parseServerTime reads as milliseconds.
                        date = new Date(ServerJsonUtils.parseServerTime(ratingData.asOfDate.concat("T00:00:00Z")));
                    } else {
                        date = null;
                    }
                    String title = null;
                    if (date != null) {
                        Locale locale = RatingComposables.RU_LOCALE;
                        // When flag is set the standalone month name with the year is used,
                        // otherwise the day with the month name. Both use RU_LOCALE.
                        DateFormat format = new SimpleDateFormat(this.flag ? "LLLL yyyy" : "d MMMM", locale);
                        // Formatting in UTC matches the midnight-UTC timestamp, so the device time
                        // zone cannot shift the shown day.
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        title = format.format(date);
                        // Title-case the first character of the formatted date
                        if (title != null && title.length() > 0) {
                            StringBuilder builder = new StringBuilder();
                            char first = title.charAt(0);
                            String upper = String.valueOf(first).toUpperCase(locale);
                            if (upper.length() > 1) {
                                if (first != '\u0149') {
                                    upper = upper.charAt(0) + upper.substring(1).toLowerCase(Locale.ROOT);
                                }
                            } else if (upper.equals(String.valueOf(first).toUpperCase(Locale.ROOT))) {
                                upper = String.valueOf(Character.toTitleCase(first));
                            }
                            title = builder.append((Object) upper).append(title.substring(1)).toString();
                        }
                    }
                    // Reached when ratingData is null, so the fallback title depends only on flag.
                    if (title == null) {
                        title = this.flag ? "Текущий месяц" : "Сегодня";
                    }
                    TextKt.Text(title, null, ContentColors.getTextPrimary(composer), TextUnitKt.sp(20), FontWeight.SEMI_BOLD, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                    TextKt.Text("Предварительный рейтинг · МСК", null, ContentColors.getTextSecondary(composer), TextUnitKt.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    // Closes the column. The row is closed after the help icon.
                    composer.endNode();
                    boolean f = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    if (f || remembered == SlotTable.EMPTY) {
                        // The help click (opening the rules dialog) is rebuilt only when the state object changes.
                        remembered = new StateSwitchLambda(state, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    // The icon button is laid out after the weighted column, so the column gets
                    // whatever width the icon leaves.
                    IconButtonKt.IconButton((Function0) remembered, null, false, null, null, RatingComposables.HELP_ICON, composer, 1572864, 62);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RatingData ratingData = (RatingData) this.subject;
                Function0 producer = (Function0) this.extra;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // A full-width card with a surface background and 12 rounded corners. The 12
                    // padding is applied inside the background, so the card's colour also shows
                    // around the content.
                    ChainableStep cardModifier = PaddingKt.padding(BackgroundKt.background(SizeKt.FILL_MAX_WIDTH, ContentColors.getSurface(composer), RoundedCornerShapeKt.RoundedCornerShape(12.0f)), 12.0f);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    ChainableStep modifier = ComposedModifier.materialize(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, columnPolicy);
                    Updater.set(ComposeUiNode.SET_LOCALS, composer, locals);
                    Updater.set(ComposeUiNode.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    Updater.finish(composer);
                    Updater.set(ComposeUiNode.SET_MODIFIER, composer, modifier);
                    // With null ratingData the text says loading failed. Otherwise it says the
                    // refresh failed and the earlier data is still shown.
                    String str2 = ratingData == null ? "Не удалось загрузить рейтинг" : "Не удалось обновить. Показаны предыдущие данные.";
                    TextKt.Text(str2, null, ContentColors.getTextSecondary(composer), TextUnitKt.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // Retry runs producer and is disabled while flag is true.
                    ButtonKt.TextButton(producer, null, !this.flag, null, null, null, ButtonLabelRenderer.RETRY_LABEL, composer, 805306368, 506);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                ScrollHost host = (ScrollHost) this.subject;
                State orientation = host.orientation;
                MutableInteractionSource tracker = (MutableInteractionSource) this.extra;
                Composer composer = (Composer) obj2;
                // This branch returns a modifier, not Unit. The replace group keeps its remembered
                // slots apart from the other branches.
                composer.startReplaceGroup(-2137546592);
                boolean rtl = composer.consume(AndroidCompositionLocals.LocalLayoutDirection) == LayoutDirection.Rtl;
                // reversed is true for vertical orientation or a left-to-right layout, and false
                // only for a horizontal right-to-left one.
                boolean reversed = (Orientation) orientation.getValue() == Orientation.Vertical || !rtl;
                boolean f2 = composer.changed(host);
                Object remembered = composer.rememberedValue();
                // The delta callback is rebuilt when host changes. rememberUpdatedState then makes
                // the latest callback readable without recreating the scrollable.
                if (f2 || remembered == SlotTable.EMPTY) {
                    remembered = new ScrollSwitchLambda(9, host);
                    composer.updateRememberedValue(remembered);
                }
                State deltaState = SnapshotStateKt.rememberUpdatedState((Function1) remembered, composer);
                Object rememberedScrollable = composer.rememberedValue();
                // The scrollable is created once, on first composition. It reads deltas through
                // deltaState, so it keeps working after host changes.
                if (rememberedScrollable == SlotTable.EMPTY) {
                    DeltaLambda deltaLambda = new DeltaLambda(deltaState, 17);
                    ScreenHolder defaultScrollable = new ScreenHolder(deltaLambda);
                    composer.updateRememberedValue(defaultScrollable);
                    rememberedScrollable = defaultScrollable;
                }
                Scrollable scrollable = (Scrollable) rememberedScrollable;
                // The adapter is rebuilt whenever either the scrollable or the host changes.
                boolean z3 = composer.changed(scrollable) | composer.changed(host);
                Object rememberedAdapter = composer.rememberedValue();
                if (z3 || rememberedAdapter == SlotTable.EMPTY) {
                    rememberedAdapter = new ScrollAdapter(scrollable, host);
                    composer.updateRememberedValue(rememberedAdapter);
                }
                // Scrolling is enabled only when flag is set and host.maximum is non-zero. For
                // example, a maximum of 0 gives a disabled scrollable even with flag set.
                ChainableStep result = DelayUtils.scrollable((ScrollAdapter) rememberedAdapter, (Orientation) orientation.getValue(), (!this.flag || host.maximum == 0.0f) ? false : true, reversed, tracker);
                composer.endReplaceGroup();
                return result;
            }
        }
    }
}
