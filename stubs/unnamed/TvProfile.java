// Stand-in for Jetpack Compose's PivotBringIntoViewSpec (LocalBringIntoViewSpec's default on TV, the
// leanback feature): scrolls so the item's leading edge sits at 30% of the container.
package unnamed;

public final class TvProfile implements OffsetCalculator {
    public static final TvProfile DEFAULT = new TvProfile();

    @Override
    public float calculate(float offset, float size, float containerSize) {
        float target = 0.3f * containerSize;
        if (size <= containerSize && containerSize - target < size) {
            target = containerSize - size;
        }
        return offset - target;
    }
}
