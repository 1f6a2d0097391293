// Stand-in for Jetpack Compose's DefaultBringIntoViewSpec (LocalBringIntoViewSpec's default off TV):
// scrolls the least that shows the item, and not at all when it is in view or larger than the container.
package unnamed;

public final class PhoneProfile implements OffsetCalculator {
    public static final PhoneProfile DEFAULT = new PhoneProfile();

    @Override
    public float calculate(float offset, float size, float containerSize) {
        float trailingEdge = offset + size;
        if ((offset >= 0 && trailingEdge <= containerSize) || (offset < 0 && trailingEdge > containerSize)) {
            return 0.0f;
        }
        return Math.abs(offset) < Math.abs(trailingEdge - containerSize) ? offset : trailingEdge - containerSize;
    }
}
