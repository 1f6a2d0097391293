// Stand-in for Jetpack Compose's Arrangement.Vertical: places children's sizes along a column's
// height, writing each child's top into outPositions.
package unnamed;

public interface VerticalPlacer {
    void placeVertically(Density density, int totalSize, int[] sizes, int[] outPositions);
}
