/*
 * Layout modifier that measures its content with no height limit and shows a window of it. The
 * reported height is clamped to the incoming maximum. ScrollPlacement then places the full content
 * using the scroll host, cursor offset, transformed text and layout provider. equals and hashCode
 * cover all four fields, so an unchanged modifier compares equal across recompositions.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class VerticalScrollLayoutModifier implements PeriodCreator {
    public final ScrollHost scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final Function0 textLayoutResultProvider;

    public VerticalScrollLayoutModifier(
            ScrollHost scrollerPosition,
            int cursorOffset,
            TransformedText transformedText,
            Function0 producer) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = producer;
    }

    @Override
    public final MeasureResult createPeriod(
            MeasureContext measureScope,
            Measurable measureScope1,
            long constraints) {
        // The child is measured with a maximum height of Integer.MAX_VALUE, so it reports the full
        // height of its text.
        PlaceableResult placeableResultE =
                measureScope1.measure(
                        ConstraintsFactory.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));

        // Visible height: content 900 tall under a maximum of 300 gives 300, while content 200
        // tall gives 200.
        int iMin = Math.min(placeableResultE.height, ConstraintsFactory.maxHeight(constraints));

        // The placement block receives both the full placeable and the clamped height, and the
        // layout reports the child's width unchanged.
        return measureScope.layout(
                placeableResultE.width,
                iMin,
                NoEntryMap.INSTANCE,
                new ScrollPlacement(this, placeableResultE, iMin));
    }

    /** A layout modifier element, not a node of the chain: it has none. */
    @Override
    public final ModifierNode getNode() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier selectionResult = (VerticalScrollLayoutModifier) obj;
        // The scroll host is compared by reference; the cursor offset, transformed text and
        // provider are compared by value.
        if (this.scrollerPosition != selectionResult.scrollerPosition) {
            return false;
        }

        return this.cursorOffset == selectionResult.cursorOffset
                && this.transformedText.equals(selectionResult.transformedText)
                && ObjectUtils.areEqual(this.textLayoutResultProvider, selectionResult.textLayoutResultProvider);
    }

    @Override
    public final int hashCode() {
        // The hash folds in the scroll host, cursor offset, transformed text and provider with
        // multiplier 31, the same fields equals compares.
        return this.textLayoutResultProvider.hashCode()
                + ((this.transformedText.hashCode()
                + MiscUtils.combineIntHash(
                this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31))
                * 31);
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition="
                + this.scrollerPosition
                + ", cursorOffset="
                + this.cursorOffset
                + ", transformedText="
                + this.transformedText
                + ", textLayoutResultProvider="
                + this.textLayoutResultProvider
                + ')';
    }
}
