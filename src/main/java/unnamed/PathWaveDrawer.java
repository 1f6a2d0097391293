/*
 * Draws a square check box into a DrawingScope, then a three-point mark inside it that is cut to a
 * fraction of its length. Colours and animation values are read from State objects on each call,
 * so every draw uses their current values. The mark is rebuilt in the holder's startCache and
 * measured through the holder's PathMeasureWrapper. The visible part is written into endCache, and
 * both caches are reset and refilled on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PathWaveDrawer implements Function1 {

    public final State primaryColor;
    public final State secondaryColor;
    public final StrokeStyle strokeWidth;
    public final State progress;
    public final State scaleState;
    public final State phaseState;
    public final StrokeStyle cornerRadius;
    public final PathMeasureHolder pathHolder;

    public PathWaveDrawer(State booleanFlow, State booleanFlow2, StrokeStyle strokeStyle, State booleanFlow3, FloatState floatState, FloatState floatState2, StrokeStyle strokeStyle2, PathMeasureHolder pathMeasureHolder) {
        this.primaryColor = booleanFlow;
        this.secondaryColor = booleanFlow2;
        this.strokeWidth = strokeStyle;
        this.progress = booleanFlow3;
        this.scaleState = floatState;
        this.phaseState = floatState2;
        this.cornerRadius = strokeStyle2;
        this.pathHolder = pathMeasureHolder;
    }

    @Override
    public final Object invoke(Object arg) {
        DrawingScope scope = (DrawingScope) arg;
        long onSurface = ((Color3) this.primaryColor.getValue()).value;
        long background = ((Color3) this.secondaryColor.getValue()).value;
        // The box's corner radius: 2 converted with toPx.
        float cornerRadiusPx = scope.toPx(2.0F);
        float strokeWidthPx = this.strokeWidth.strokeWidth;
        float halfStroke = strokeWidthPx / 2.0F;
        // Only the width is read: the box and the path are laid out as a square of that side.
        float w = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        int defaultsH = Color3.$stable;
        FillStyle fill;
        // When the fill and outline colours are equal, a single full-size filled rounded rect is
        // drawn instead of a fill plus an outline.
        if (Color3.same(onSurface, background)) {
            fill = FillStyle.INSTANCE;
            DrawingScope.drawRoundRect(scope, onSurface, 0L, (Float.floatToRawIntBits(w) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(w) << 32), (Float.floatToRawIntBits(cornerRadiusPx) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(cornerRadiusPx) << 32), fill, 0.0F, 226);
        } else {
            fill = FillStyle.INSTANCE;
            // The fill is inset by the stroke width on every side. With w 48 and a stroke of 4, it
            // starts at (4, 4), is 40 square, and its radius is the box radius minus 4, clamped at
            // 0.
            DrawingScope.drawRoundRect(scope, onSurface, (Float.floatToRawIntBits(strokeWidthPx) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(strokeWidthPx) << 32), (Float.floatToRawIntBits(w - strokeWidthPx * 2.0F) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(w - strokeWidthPx * 2.0F) << 32), (Float.floatToRawIntBits(Math.max(0.0F, cornerRadiusPx - strokeWidthPx)) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(Math.max(0.0F, cornerRadiusPx - strokeWidthPx)) << 32), fill, 0.0F, 224);
            // The outline's centre line runs half a stroke inside the edge, so its outer edge
            // meets the box bounds. With w 48 and a stroke of 4, it starts at (2, 2) and is 44
            // square.
            DrawingScope.drawRoundRect(scope, background, (Float.floatToRawIntBits(halfStroke) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(halfStroke) << 32), (Float.floatToRawIntBits(w - strokeWidthPx) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(w - strokeWidthPx) << 32), (Float.floatToRawIntBits(cornerRadiusPx - halfStroke) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(cornerRadiusPx - halfStroke) << 32), this.strokeWidth, 0.0F, 224);
        }

        onSurface = ((Color3) this.progress.getValue()).value;
        float scale = ((Number) this.scaleState.getValue()).floatValue();
        float phase = ((Number) this.phaseState.getValue()).floatValue();
        w = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        // Each coordinate moves between its two lerpFloat values as phase changes. The first
        // values give a bent line through (0.2, 0.5), (0.4, 0.7) and (0.8, 0.3) of the width. The
        // second values put all three points at height 0.5, which makes a straight horizontal
        // line.
        float midX = MatchOddsUtils.lerpFloat(0.4F, 0.5F, phase);
        float midY = MatchOddsUtils.lerpFloat(0.7F, 0.5F, phase);
        float startY = MatchOddsUtils.lerpFloat(0.5F, 0.5F, phase);
        float endY = MatchOddsUtils.lerpFloat(0.3F, 0.5F, phase);
        PathMeasureHolder pathMeasureHolder = this.pathHolder;
        PathCache cacheA = pathMeasureHolder.startCache;
        PathCache cacheB = pathMeasureHolder.endCache;
        cacheA.reset();
        PathCache startPath = pathMeasureHolder.startCache;
        startPath.moveTo(w * 0.2F, w * startY);
        startPath.lineTo(w * midX, w * midY);
        startPath.lineTo(w * 0.8F, w * endY);
        PathMeasureWrapper pathMeasure = pathMeasureHolder.measure;
        pathMeasure.pathMeasure.setPath(startPath.path, false);
        cacheB.reset();
        // scale sets how much of the measured path is drawn from its start: 0.5 draws the first
        // half, 1 draws the whole line, and 0 draws nothing.
        float len = pathMeasure.pathMeasure.getLength() * scale;
        pathMeasure.extractSegment(0.0F, len, cacheB);
        DrawingScope.drawPathColor(scope, cacheB, onSurface, 0.0F, this.cornerRadius, 52);
        return Unit.INSTANCE;
    }
}
