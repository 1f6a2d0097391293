// Stand-in for Jetpack Compose's PagerMeasureResult (a PagerLayoutInfo): the sizes and paddings of a
// pager's last measure pass, as the snap and scroll calculations read them.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class PagerLayoutInfo {
    public final int pageSize;
    public final int pageSpacing;
    public final int afterContentPadding;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int beyondViewportPageCount;
    /** The padding before the first page: Compose's -viewportStartOffset. */
    public final int beforeContentPadding;
    public final Orientation orientation = Orientation.Horizontal;
    /** Where a page snaps to (Compose's SnapPosition). */
    public final Object snapPosition;
    public final MeasureResult measureResult;
    public final CoroutineScope coroutineScope;
    public final Density density;
    /** The packed Constraints the pages were measured with. */
    public final long childConstraints;

    public PagerLayoutInfo(int pageSize, int pageSpacing, int afterContentPadding, int viewportStartOffset, int viewportEndOffset,
            int beyondViewportPageCount, Object snapPosition, MeasureResult measureResult, CoroutineScope coroutineScope,
            Density density, long childConstraints) {
        this.pageSize = pageSize;
        this.pageSpacing = pageSpacing;
        this.afterContentPadding = afterContentPadding;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.beyondViewportPageCount = beyondViewportPageCount;
        this.beforeContentPadding = -viewportStartOffset;
        this.snapPosition = snapPosition;
        this.measureResult = measureResult;
        this.coroutineScope = coroutineScope;
        this.density = density;
        this.childConstraints = childConstraints;
    }

    /** The viewport's size, packed as IntSize: width in the high 32 bits, height in the low 32. */
    public long viewportSize() {
        return ((long) measureResult.getWidth() << 32) | (measureResult.getHeight() & 0xFFFFFFFFL);
    }
}
