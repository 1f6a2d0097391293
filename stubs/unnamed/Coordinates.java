// Stand-in for Jetpack Compose's LayoutCoordinates: a position in the layout mapped to the root's
// (packed Offsets), and the size (a packed IntSize).
package unnamed;

public interface Coordinates {
    long localToRoot(long relativeToLocal);

    long getPackedSize();
}
