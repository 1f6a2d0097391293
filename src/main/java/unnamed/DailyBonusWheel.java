/*
 * Composable body that draws a bonus wheel inside a constraints scope. It scales the text to the
 * available width, measures one label per value plus a fixed center label, and hands them with the
 * two colors to a RingDrawer drawn on a Canvas tagged "daily-bonus-wheel". The measured labels,
 * the semantics lambda and the drawer are kept in the composer and rebuilt only when their inputs
 * change. When the composer says there is nothing to run, the whole group is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class DailyBonusWheel implements ThreeArgFunction {
    public final Density densitySource;
    public final List values;
    public final long color;
    /**
     * Index into values whose label uses the dark highlight color instead of color. Null
     * highlights no label.
     */
    public final Integer highlightedIndex;
    public final TextMeasurer textMeasurer;
    public final Function0 source;
    public final long firstColor;
    public final long secondColor;

    public DailyBonusWheel(Density densitySource, List values, long color, Integer highlightedIndex, TextMeasurer textMeasurer, Function0 source, long firstColor, long secondColor) {
        this.densitySource = densitySource;
        this.values = values;
        this.color = color;
        this.highlightedIndex = highlightedIndex;
        this.textMeasurer = textMeasurer;
        this.source = source;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsScope layoutScope = (ConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // When the caller passed no change bits for layoutScope (bits 1 and 2 both clear), they
        // are computed here: 4 if it changed and 2 if not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(layoutScope) ? 4 : 2;
        }
        // The second argument is false only when the masked flags equal 18, meaning layoutScope is
        // reported unchanged with bit 4 set and bit 0 clear. The else branch skips the group.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            // Scale is width divided by 320, capped at 1.2. A 240-wide scope gives 0.75, and any
            // width of 384 or more gives 1.2.
            final float scale = Math.min(layoutScope.getMaxWidth() / 320.0f, 1.2f);
            final Density densitySource = this.densitySource;
            float density = densitySource.getDensity();
            final List list = this.values;
            final long color = this.color;
            final Integer num = this.highlightedIndex;
            TextMeasurer textMeasurer = this.textMeasurer;
            boolean changed = composer.changed(list) | composer.changed(color) | composer.changed(num) | composer.changed(textMeasurer) | composer.changed(scale) | composer.changed(density);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = SlotTable.EMPTY;
            // Labels are remeasured only when values, color, highlight, measurer, scale or density
            // changed, or when nothing has been remembered yet.
            if (changed || objRememberedValue == empty) {
                final ArrayList labels = new ArrayList(ListUtils.collectionSizeOrDefault(list, 10));
                int i = 0;
                for (Object obj4 : list) {
                    int next = i + 1;
                    // The index turns negative only after passing Integer.MAX_VALUE, and that case
                    // is handed to throwIndexOverflow.
                    if (i < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    long labelColor = (num == null || i != num.intValue()) ? color : ColorKt.Color(0xFF412B04L);
                    // Each label is the value's int as text. Its size is 20 times scale divided by
                    // density, so scale 1.0 at density 2.0 gives 10.
                    labels.add(TextMeasurer.measure(textMeasurer, String.valueOf(((Number) obj4).intValue()), new TextStyle(labelColor, TextUnitKt.pack((scale * 20.0f) / densitySource.getDensity(), 4294967296L), FontWeight.SEMI_BOLD, ContentColors.fontFamily, 0L, 0, 0L, 16777176), 0L, 1020));
                    i = next;
                }
                objRememberedValue = labels;
                composer.updateRememberedValue(objRememberedValue);
            }
            final List list2 = (List) objRememberedValue;
            // The center label is measured on every run rather than remembered. It uses 30 times
            // scale over density, which gives 15 at scale 1.0 and density 2.0.
            final TextLayout centerLabel = TextMeasurer.measure(textMeasurer, "ЛП", new TextStyle(ColorKt.Color(0xFF7D5106L), TextUnitKt.pack((scale * 30.0f) / densitySource.getDensity(), 4294967296L), FontWeight.BOLD, ContentColors.fontFamily, 0L, 0, 0L, 16777176), 0L, 1020);
            ChainableStep taggedModifier = TestTagKt.testTag(RowColumnImplKt.weight(NoBrush.INSTANCE, 1.0f), "daily-bonus-wheel");
            Object objRememberedLambda = composer.rememberedValue();
            // The semantics lambda has no inputs, so it is created once and then reused.
            if (objRememberedLambda == empty) {
                objRememberedLambda = new ValueMapper(27);
                composer.updateRememberedValue(objRememberedLambda);
            }
            ChainableStep modifier = SemanticsKt.semantics(taggedModifier, false, (Function1) objRememberedLambda);
            final Function0 source = this.source;
            boolean changed2 = composer.changed(source) | composer.changedInstance(list) | composer.changed(num);
            long firstColor = this.firstColor;
            changed2 = changed2 | composer.changed(firstColor);
            long secondColor = this.secondColor;
            boolean cond2 = composer.changed(secondColor) | changed2 | composer.changedInstance(list2) | composer.changedInstance(centerLabel);
            Object objRememberedValue2 = composer.rememberedValue();
            // The drawer is rebuilt when the source, values, highlight, either ring color, the
            // label list or the center label changes, or on first run.
            if (cond2 || objRememberedValue2 == empty) {
                RingDrawer drawer = new RingDrawer(source, centerLabel, list, num, firstColor, secondColor, list2);
                composer.updateRememberedValue(drawer);
                objRememberedValue2 = drawer;
            }
            CanvasKt.Canvas(modifier, (Function1) objRememberedValue2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
