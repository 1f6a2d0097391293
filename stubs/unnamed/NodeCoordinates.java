// Stand-in for Jetpack Compose's LayoutCoordinates: a placed node's size (width in the high 32 bits,
// height in the low 32 bits), whether it is still attached, its bounds in the window, its root and
// the transform from another node. The stand-in's nodes are Android views and report no
// coordinates, so nothing implements it.
package unnamed;

public interface NodeCoordinates {
    long packedSize();

    boolean isAttached();

    /** The node's bounds in its window, clipped to its ancestors' bounds when clipBounds is set (boundsInWindow). */
    Rect2 boundsInWindow(boolean clipBounds);

    /** The coordinates of the root of this node's tree (findRootCoordinates). */
    NodeCoordinates findRootCoordinates();

    /** Multiplies matrix by the transform from source's coordinates to these (transformFrom). */
    void transformFrom(NodeCoordinates source, float[] matrix);
}
