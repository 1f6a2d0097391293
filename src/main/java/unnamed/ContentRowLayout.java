/*
 * Places up to four measured items into the StateMachine scope it is invoked with, using positions
 * fixed at construction: an optional leading item, an optional middle item, then a title and a
 * subtitle. Every vertical position is a float offset plus topPadding, rounded to whole pixels
 * with roundToInt. Horizontal positions are used as given, except the leading item's, which is
 * computed. The fields are final and invoke changes none of them, so the same instance can be run
 * for each placement pass.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class ContentRowLayout implements Function1 {

    public final PlaceableResult leadingItem;
    public final boolean hasMiddleItem;
    public final float middleOffset;
    public final PlaceableResult middleItem;
    public final int middleX;
    public final float middleSpacing;
    public final float topPadding;
    public final PlaceableResult titleItem;
    public final int titleX;
    public final float titleSpacing;
    public final PlaceableResult subtitleItem;
    public final int subtitleX;
    public final float subtitleSpacing;
    /**
     * Also used as the width of the span that the leading item is centred in.
     */
    public final int height;
    public final MeasureContext textMeasurer;

    public ContentRowLayout(
        PlaceableResult leadingItem,
        boolean hasMiddleItem,
        float middleOffset,
        PlaceableResult middleItem,
        int middleX,
        float middleSpacing,
        float topPadding,
        PlaceableResult titleItem,
        int titleX,
        float titleSpacing,
        PlaceableResult subtitleItem,
        int subtitleX,
        float subtitleSpacing,
        int height,
        MeasureContext textMeasurer
    ) {
        this.leadingItem = leadingItem;
        this.hasMiddleItem = hasMiddleItem;
        this.middleOffset = middleOffset;
        this.middleItem = middleItem;
        this.middleX = middleX;
        this.middleSpacing = middleSpacing;
        this.topPadding = topPadding;
        this.titleItem = titleItem;
        this.titleX = titleX;
        this.titleSpacing = titleSpacing;
        this.subtitleItem = subtitleItem;
        this.subtitleX = subtitleX;
        this.subtitleSpacing = subtitleSpacing;
        this.height = height;
        this.textMeasurer = textMeasurer;
    }

    @Override
    public final Object invoke(Object arg) {
        StateMachine scope = (StateMachine) arg;
        PlaceableResult leading = leadingItem;
        float topY = topPadding;
        float titleY = titleSpacing;

        if (leading != null) {
            // Centres the leading item across a span of height pixels. With height 56 and a
            // 24-wide item, x is (56 - 24) / 2 = 16; an odd difference truncates toward zero.
            int x = (height - leading.width) / 2;
            float spacing = Spacings.MEDIUM;
            // Lifts the leading item above the title line by the MEDIUM spacing, converted to
            // pixels through textMeasurer.
            int y = MathKt.roundToInt(titleY - textMeasurer.toPx(spacing) + topY);
            StateMachine.apply(scope, leading, x, y);
        }

        // The middle item is placed when the flag is set or its offset is non-zero; otherwise it
        // is not placed.
        if (hasMiddleItem || middleOffset != 0.0F) {
            StateMachine.apply(
                scope,
                middleItem,
                middleX,
                MathKt.roundToInt(middleSpacing + topY)
            );
        }

        StateMachine.apply(
            scope,
            titleItem,
            titleX,
            MathKt.roundToInt(titleY + topY)
        );

        StateMachine.apply(
            scope,
            subtitleItem,
            subtitleX,
            MathKt.roundToInt(subtitleSpacing + topY)
        );

        return Unit.INSTANCE;
    }
}
