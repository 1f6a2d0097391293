// Stand-in for Jetpack Compose's LayoutCoordinates: a placed node's size (width in the high 32 bits,
// height in the low 32 bits), whether it is still attached and its bounds in the window. The stand-in's nodes are Android views
// and report no coordinates, so nothing implements it.
package unnamed;

public interface NodeCoordinates {
    long packedSize();

    boolean isAttached();

    /** The node's bounds in its window, clipped to its ancestors' bounds when clipBounds is set (boundsInWindow). */
    Rect2 boundsInWindow(boolean clipBounds);
}
