// Stand-in for Jetpack Compose's BringIntoViewSpec: the scroll distance that brings an item (its
// offset and size) into view in a container of the given size.
package unnamed;

public interface OffsetCalculator {
    float calculate(float offset, float size, float containerSize);
}
