// Stand-in for Jetpack Compose's LazyListMeasuredItem: one measured item of a lazy layout, with its
// placeables and what places them.
package unnamed;

import java.util.List;

public final class MeasuredItem {
    public final int index;
    public final int lane;
    public final List placeables;
    public final long offset;
    public final Object key;
    public final Alignment alignment;
    public final LayoutDirection layoutDirection;

    public MeasuredItem(int index, int lane, List placeables, long offset, Object key, Alignment alignment, LayoutDirection layoutDirection) {
        this.index = index;
        this.lane = lane;
        this.placeables = placeables;
        this.offset = offset;
        this.key = key;
        this.alignment = alignment;
        this.layoutDirection = layoutDirection;
    }
}
