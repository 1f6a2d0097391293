/*
 * Lays out one line of placeables. The constructor records the largest cross-axis size and marks
 * the line unplaced. placeAt gives each item a main-axis coordinate by adding up the sizes before
 * it and a cross-axis coordinate from the vertical alignment. Coordinates are stored as pairs in
 * one int array. After placement, offsetBy shifts the whole line along the main axis. Read
 * positions and crossAxisPosition only after placeAt; until then crossAxisPosition holds
 * Integer.MIN_VALUE.
 */
package unnamed;

import java.util.List;

public final class FlowLineLayout {
    public final int containerSize;

    public int mainAxisPosition;
    public int crossAxisPosition;

    /**
     * Two slots per placeable, 2i and 2i+1, hold its coordinate pair, so the length is twice the
     * item count.
     */
    public final int[] positions;

    public final List<PlaceableResult> placeables;
    public final long constraints;

    public final boolean reversed;

    public final Object key;

    public final Alignment verticalAlignment;

    public final LayoutDirection layoutDirection;

    public final int maxCrossAxisSize;

    public FlowLineLayout(

            int containerSize,
            int containerHeightOrWidth,
            List<PlaceableResult> placeables,
            long constraints,
            Object key,
            Alignment verticalAlignment,
            LayoutDirection layoutDirection
    ) {
        this.containerSize = containerSize;
        this.placeables = placeables;
        this.constraints = constraints;
        this.key = key;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;

        // With reversed set to false, items advance by width and the cross-axis extent is their
        // height.
        this.reversed = false;

        int maxSize = 0;
        for (int i = 0, size = placeables.size(); i < size; i++) {
            PlaceableResult placeable = placeables.get(i);
            // The cross-axis size is the tallest item: heights 10, 24 and 16 give 24. An empty
            // list gives 0.
            maxSize = Math.max(maxSize, !reversed ? placeable.height : placeable.width);
        }
        maxCrossAxisSize = maxSize;

        positions = new int[placeables.size() * 2];
        // Integer.MIN_VALUE marks a line that placeAt has not positioned yet.
        crossAxisPosition = Integer.MIN_VALUE;
    }

    public void offsetBy(int delta) {

        mainAxisPosition += delta;

        for (int i = 0, size = positions.length; i < size; i++) {

            // Only the main-axis entry of each pair is shifted: even indexes when not reversed,
            // odd ones when reversed.
            if (((reversed && i % 2 == 1) || (!reversed && i % 2 == 0))){
                positions[i] += delta;
            }


        }
    }

    public void placeAt(int mainAxisPosition, int crossAxisTotalSize, int layoutConstraintMaxHeightOrWidth) {

        this.mainAxisPosition = mainAxisPosition;
        this.crossAxisPosition = reversed ? layoutConstraintMaxHeightOrWidth : crossAxisTotalSize;

        for (int i = 0, size = placeables.size(); i < size; i++) {
            PlaceableResult placeable = placeables.get(i);

            int crossOffset;
            if (reversed) {
                float share = (crossAxisTotalSize - placeable.width) / 2f;

                // zero bias, mirrored for right-to-left layouts
                float bias = 0f;
                if (this.layoutDirection != LayoutDirection.Ltr) {
                    bias = 0f * -1f;
                }
                crossOffset = Math.round((1f + bias) * share);

                positions[i * 2] = crossOffset;
                positions[i * 2 + 1] = mainAxisPosition;

                mainAxisPosition += placeable.height;

            } else {
                // Each item starts where the previous one ended: widths 30 and 50 from position 0
                // give x values 0 and 30, and the next free position is 80.
                positions[i * 2] = mainAxisPosition;
                if (verticalAlignment == null) {
                    // A null alignment throws here, after earlier items already have their
                    // positions written.
                    throw MiscUtils.newError("null verticalAlignment");
                }
                // The y value aligns the item's height within layoutConstraintMaxHeightOrWidth,
                // not within the tallest item of the line.
                positions[i * 2 + 1] = verticalAlignment.align(placeable.height, layoutConstraintMaxHeightOrWidth);

                mainAxisPosition += placeable.width;
            }


        }
    }
}
