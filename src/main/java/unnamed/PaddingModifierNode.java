/*
 * Padding is applied in layout: the child is measured with constraints shrunk by the padding, then
 * this node takes the child's size plus padding, limited by the incoming constraints. The child is
 * placed at the start and top offsets, with start resolved through the layout direction.
 */
package unnamed;

public final class PaddingModifierNode extends ModifierNode implements LayoutModifierNode {
    public PaddingValues paddingValues;

    @Override
    public final MeasureResult measure(MeasureContext measureContext, Measurable measurable, long j) {
        float start = this.paddingValues.calculateStartPadding(measureContext.getLayoutDirection());
        float top = this.paddingValues.calculateTopPadding();
        float end = this.paddingValues.calculateEndPadding(measureContext.getLayoutDirection());
        float bottom = this.paddingValues.calculateBottomPadding();
        // Non-strict & evaluates all four comparisons. Any negative side fails with the message.
        if (!((Dp.compareFloats(start, (float) 0.0d) >= 0) & (Dp.compareFloats(top, (float) 0.0d) >= 0) & (Dp.compareFloats(end, (float) 0.0d) >= 0) & (Dp.compareFloats(bottom, (float) 0.0d) >= 0))) {
            Errors.fail("Padding must be non-negative");
        }
        int startPx = measureContext.roundToPx(start);
        // Start and end are rounded to pixels separately, then summed. For example, start 8px and
        // end 4px give 12; the child is measured with constraints 12 narrower, and a child 100
        // wide yields a width of 112 before constraining.
        int horizontalPx = measureContext.roundToPx(end) + startPx;
        int topPx = measureContext.roundToPx(top);
        int verticalPx = measureContext.roundToPx(bottom) + topPx;
        PlaceableResult placeable = measurable.measure(ConstraintsFactory.offset(-horizontalPx, -verticalPx, j));
        // The child is placed at (startPx, topPx).
        return measureContext.layout(ConstraintsFactory.constrainWidth(placeable.width + horizontalPx, j), ConstraintsFactory.constrainHeight(placeable.height + verticalPx, j), NoEntryMap.INSTANCE, new PlacementBlock(placeable, startPx, topPx, 2));
    }
}
