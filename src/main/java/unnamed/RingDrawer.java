/*
 * Draws a segmented wheel into a drawing scope. It draws, in order, a glow, a drop shadow and a
 * gradient rim. Next come one ring segment per element of tightSteps, rotated together by the
 * angle from progressState, each with a label and a rim dot. Last come a two-layer hub with
 * centered percent text and a pointer above the wheel. Offsets pack raw float bits, with x in the
 * high 32 bits and y in the low 32. Segments alternate between progressA and progressB, except the
 * index equal to tightCategory, which gets a highlight color.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

public final class RingDrawer implements Function1 {
    /**
     * Label layouts are read by segment index, so the list must hold at least as many entries as
     * tightSteps.
     */
    public final List $labelLayouts;
    public final long $progressA;
    public final long $progressB;
    /**
     * Returns the wheel angle in degrees. It is read twice per draw, once for the segment rotation
     * and once for the pointer tilt.
     */
    public final Function0 $progressState;
    /**
     * Index of the highlighted segment, or null for none.
     */
    public final Integer $tightCategory;
    public final TextLayout $tightPercentLayout;
    public final List $tightSteps;

    public RingDrawer(Function0 progressState, TextLayout tightPercentLayout, List tightSteps, Integer tightCategory, long progressA, long progressB, List labelLayouts) {
        this.$progressState = progressState;
        this.$tightPercentLayout = tightPercentLayout;
        this.$tightSteps = tightSteps;
        this.$tightCategory = tightCategory;
        this.$progressA = progressA;
        this.$progressB = progressB;
        this.$labelLayouts = labelLayouts;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object scope) {
        Iterable tightSteps = this.$tightSteps;
        List labelLayouts = this.$labelLayouts;
        Integer tightCategory = this.$tightCategory;
        long progressA = this.$progressA;
        long progressB = this.$progressB;
        DrawingScope drawScope = (DrawingScope) scope;
        // The radius is 45.5% of the smaller side. For example, a 400 by 300 area gives 0.455 *
        // 300 = 136.5.
        float radius = PackedSize.minDimension(drawScope.getSize()) * 0.455F;
        float centerX = Float.intBitsToFloat((int) (drawScope.getCenter() >> 32));
        float centerY = Float.intBitsToFloat((int) (drawScope.getCenter() & 0xffffffffL));
        // The wheel sits below the canvas center by 2.5% of the height, for example 7.5 px when
        // the height is 300.
        float shiftedY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) * 0.025F + centerY;
        long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(shiftedY) & 0xffffffffL;

        // Soft glow behind the wheel.
        Color3[] glowColors = new Color3[2];
        long glowColor = ColorKt.copy(0.2F, ColorKt.Color(4294957406L));
        glowColors[0] = new Color3(glowColor);
        long transparent = ColorKt.TRANSPARENT;
        glowColors[1] = new Color3(transparent);
        List glowList = ListUtils.listOf(glowColors);
        // The glow extends 10% past the wheel, fading from the glow color to transparent.
        float glowRadius = 1.1F * radius;
        drawScope.drawCircle(new GradientBrush(glowList, center, glowRadius), glowRadius, center);

        // Shadow offset below the wheel.
        long shadowColor = ColorKt.Color(4287388426L);
        // The shadow is the same circle shifted down by 4 units converted to pixels, so it shows
        // beneath the rim's lower edge.
        float shadowOffset = drawScope.toPx(4.0F);
        DrawingScope.drawCircle(drawScope, shadowColor, radius,
                LongValue.plus(center, (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(shadowOffset) & 0xffffffffL),
                null, 120);

        // Rim.
        Color3[] rimColors = new Color3[4];
        long rimColor1 = ColorKt.Color(4294961564L);
        rimColors[0] = new Color3(rimColor1);
        long rimColor2 = ColorKt.Color(4292716320L);
        rimColors[1] = new Color3(rimColor2);
        long rimColor3 = ColorKt.Color(4294958178L);
        rimColors[2] = new Color3(rimColor3);
        long rimColor4 = ColorKt.Color(4288768522L);
        rimColors[3] = new Color3(rimColor4);
        // The rim fills the full radius, and segments and hub are drawn over it at smaller radii.
        drawScope.drawCircle(BetDecisionHelper.linearGradient(ListUtils.listOf(rimColors), 0L, 0L, 14), radius, center);

        float outerRadius = radius * 0.91F;
        // Segments span from 91% down to 29% of the radius. With a radius of 136.5, that is about
        // 124.2 to 39.6.
        float innerRadius = radius * 0.29F;
        Function0 progressState = this.$progressState;
        float floatValue = ((Number) progressState.invoke()).floatValue();
        DrawContextHandle handler = drawScope.getDrawContext();
        long savedSize = handler.getSize();
        // The canvas is saved before the group rotation so it applies only to segments, labels and
        // dots. The catch restores it on failure, and the code after the loop restores it on
        // normal exit.
        handler.getCanvas().save();
        try {
            handler.transform.rotate(floatValue, center);
            Iterator it = tightSteps.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object step = it.next();
                int nextIndex = i + 1;
                if (i < 0) {
                    // This guards the index counter against wrapping past Integer.MAX_VALUE.
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                ((Number) step).intValue();
                // Each step occupies a 45-degree slice, so eight steps fill the circle.
                int angle = i * 45;

                // Ring segment between the outer and inner radius, 44 degrees wide.
                float startAngle = angle + -112.5F + 0.5F;
                PathCache segment = PathCacheFactory.create();
                segment.arcTo(Rects.fromCorners(
                        LongValue.minus(center, (long) Float.floatToRawIntBits(outerRadius) << 32 | Float.floatToRawIntBits(outerRadius) & 0xffffffffL),
                        LongValue.plus(center, (long) Float.floatToRawIntBits(outerRadius) << 32 | Float.floatToRawIntBits(outerRadius) & 0xffffffffL)),
                        startAngle, 44.0F, true);
                // For index 0, startAngle is -112.5 + 0.5 = -112, so the outer arc runs to -68 and
                // is centered on -90, straight up on a y-down canvas. The 0.5 offset with a
                // 44-degree sweep leaves a 1-degree gap between neighbors.
                float endAngle = startAngle + 44.0F;
                double endRadians = Math.toRadians(endAngle);
                float pivotX = Float.intBitsToFloat((int) (center >> 32));
                float lineX = (float) Math.cos(endRadians) * innerRadius + pivotX;
                float pivotY = Float.intBitsToFloat((int) (center & 0xffffffffL));
                segment.lineTo(lineX, (float) Math.sin(endRadians) * innerRadius + pivotY);
                // The inner arc sweeps back -44 degrees to the start angle. The path therefore
                // runs outer arc, inward edge, inner arc, and close draws the remaining outward
                // edge.
                segment.arcTo(Rects.fromCorners(
                        LongValue.minus(center, (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL),
                        LongValue.plus(center, (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL)),
                        endAngle, -44.0F, false);
                segment.path.close();

                // The highlight overrides the alternation: even indices take progressA and odd
                // ones take progressB. For example, with tightCategory 3, segment 3 is highlighted
                // and segment 2 uses progressA.
                long segmentColor = (tightCategory != null && i == tightCategory.intValue()) ? ColorKt.Color(4294955595L) : i % 2 == 0 ? progressA : progressB;
                DrawingScope.drawPathColor(drawScope, segment, segmentColor, 0.0F, null, 60);

                // Subtracting 90 puts index 0 straight up, so label and dot align with the middle
                // of their segment.
                double radians = Math.toRadians(angle - 90);
                float cos = (float) Math.cos(radians);
                float sin = (float) Math.sin(radians);
                long cosBits = Float.floatToRawIntBits(cos);
                // The label center lies at 66% of the radius along that direction, packed as cos
                // in x and sin in y before scaling.
                long labelCenter = LongValue.plus(center, LongValue.times(0.66F * radius, Float.floatToRawIntBits(sin) & 0xffffffffL | cosBits << 32));
                // Turning each label by its slice angle about its own center gives every label the
                // same orientation relative to its segment as the upright label at index 0.
                float labelRotation = i * 45.0F;
                DrawContextHandle labelHandler = drawScope.getDrawContext();
                long labelSize = labelHandler.getSize();
                labelHandler.getCanvas().save();
                try {
                    labelHandler.transform.rotate(labelRotation, labelCenter);
                    TextLayout label = (TextLayout) labelLayouts.get(i);
                    // Layout sizes pack integer width high and height low, not float bits.
                    // Subtracting half of each centers the text on labelCenter.
                    float halfWidth = (int) (((TextLayout) labelLayouts.get(i)).size >> 32) / 2.0F;
                    float halfHeight = (int) (((TextLayout) labelLayouts.get(i)).size & 0xffffffffL) / 2.0F;
                    DrawingScope.drawText(drawScope, label,
                            LongValue.minus(labelCenter,
                            (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL));
                } finally {
                    // This nested restore undoes each label's rotation before the next segment,
                    // leaving the outer group rotation in place.
                    labelHandler.getCanvas().restore();
                    labelHandler.setSize(labelSize);
                }

                // Small dot on the rim for each segment.
                float dotCos = (float) Math.cos(radians);
                float dotSin = (float) Math.sin(radians);
                long dotCosBits = Float.floatToRawIntBits(dotCos);
                // Dots sit at 95.5% of the radius, outside the segments' 91% edge but inside the
                // rim. Each dot has a radius of 1.2% of the wheel's radius.
                long dotCenter = LongValue.plus(center, LongValue.times(0.955F * radius, Float.floatToRawIntBits(dotSin) & 0xffffffffL | dotCosBits << 32));
                DrawingScope.drawCircle(drawScope, ColorKt.Color(4294963896L), 0.012F * radius, dotCenter, null, 120);
                i = nextIndex;
            }
        } catch (Throwable e) {
            DrawContextHandle.restore(handler, savedSize);
            throw e;
        }
        handler.getCanvas().restore();
        handler.setSize(savedSize);

        // Hub in the middle of the wheel.
        PathCache outerHub = PathCacheFactory.circle(1.12F * innerRadius, center);
        // The outer hub disc has 1.12 times the inner radius, so it covers the segments' inner
        // edge.
        Color3[] outerHubColors = new Color3[2];
        long outerHubColor1 = ColorKt.Color(4294962352L);
        outerHubColors[0] = new Color3(outerHubColor1);
        long outerHubColor2 = ColorKt.Color(4291726865L);
        outerHubColors[1] = new Color3(outerHubColor2);
        DrawingScope.drawPathBrush(drawScope, outerHub,
                BetDecisionHelper.linearGradient(ListUtils.listOf(outerHubColors),
                LongValue.minus(center, (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL),
                LongValue.plus(center, (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL),
                8), 0.0F, null, 60);
        // Drawn after the outer hub, this 0.88 disc covers the middle and leaves a band of 0.24
        // times the inner radius of the outer gradient visible. Both gradients span the same box
        // of plus or minus innerRadius.
        PathCache innerHub = PathCacheFactory.circle(0.88F * innerRadius, center);
        Color3[] innerHubColors = new Color3[2];
        long innerHubColor1 = ColorKt.Color(4294958963L);
        innerHubColors[0] = new Color3(innerHubColor1);
        long innerHubColor2 = ColorKt.Color(4293769012L);
        innerHubColors[1] = new Color3(innerHubColor2);
        DrawingScope.drawPathBrush(drawScope, innerHub,
                BetDecisionHelper.linearGradient(ListUtils.listOf(innerHubColors),
                LongValue.minus(center, (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL),
                LongValue.plus(center, (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL),
                8), 0.0F, null, 60);

        TextLayout tightPercentLayout = this.$tightPercentLayout;
        long percentSize = tightPercentLayout.size;
        long halfWidthBits = Float.floatToRawIntBits((int) (percentSize >> 32) / 2.0F);
        // The percent text is centered on the hub by subtracting half its integer width and
        // height.
        DrawingScope.drawText(drawScope, tightPercentLayout,
                LongValue.minus(center, Float.floatToRawIntBits((int) (percentSize & 0xffffffffL) / 2.0F) & 0xffffffffL | halfWidthBits << 32));

        // Pointer above the wheel that ticks when a segment boundary passes.
        float pointerX = Float.intBitsToFloat((int) (center >> 32));
        // The pointer anchor sits above the rim's top by 5 units converted to pixels.
        float pointerY = Float.intBitsToFloat((int) (center & 0xffffffffL)) - radius - drawScope.toPx(5.0F);
        long pointer = (long) Float.floatToRawIntBits(pointerX) << 32
                | Float.floatToRawIntBits(pointerY) & 0xffffffffL;
        // The half-segment offset makes phase 0 exactly when a segment boundary reaches the top.
        // For example, an angle of 22.5 gives (22.5 + 22.5) % 45 = 0.
        float phase = (((Number) progressState.invoke()).floatValue() + 22.5F) % 45.0F;
        // For the first 9 degrees after a boundary, the tilt follows a half sine reaching -12
        // degrees. Beyond that the pointer stays upright. For example, an angle of 30 gives phase
        // 7.5, sin(150°) = 0.5, and a tilt of -6.
        float tilt = phase < 9.0F ? (float) Math.sin(phase / 9.0F * 3.141592653589793) * -12.0F : 0.0F;
        DrawContextHandle pointerHandler = drawScope.getDrawContext();
        long pointerSize = pointerHandler.getSize();
        pointerHandler.getCanvas().save();
        try {
            pointerHandler.transform.rotate(tilt, pointer);
            PathCache triangle = PathCacheFactory.create();
            int xBits = (int) (pointer >> 32);
            // The triangle is 20 units wide at the anchor and its tip points 23 units down toward
            // the wheel.
            float left = Float.intBitsToFloat(xBits) - drawScope.toPx(10.0F);
            int yBits = (int) (pointer & 0xffffffffL);
            triangle.moveTo(left, Float.intBitsToFloat(yBits));
            triangle.lineTo(Float.intBitsToFloat(xBits) + drawScope.toPx(10.0F), Float.intBitsToFloat(yBits));
            triangle.lineTo(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits) + drawScope.toPx(23.0F));
            triangle.path.close();
            Color3[] pointerColors = new Color3[2];
            long pointerColor1 = ColorKt.Color(4294960522L);
            pointerColors[0] = new Color3(pointerColor1);
            long pointerColor2 = ColorKt.Color(4293308182L);
            pointerColors[1] = new Color3(pointerColor2);
            List pointerList = ListUtils.listOf(pointerColors);
            float pointerLength = drawScope.toPx(23.0F);
            // The pointer gradient runs vertically from the anchor to the tip.
            DrawingScope.drawPathBrush(drawScope, triangle,
                    BetDecisionHelper.linearGradient(pointerList, pointer,
                    LongValue.plus(pointer,
                    (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(pointerLength) & 0xffffffffL), 8),
                    0.0F, null, 60);
        } finally {
            DrawContextHandle.restore(pointerHandler, pointerSize);
        }
        return Unit.INSTANCE;
    }
}
