// Stand-in for Jetpack Compose's LayoutCoordinates: a placed node's size (width in the high 32 bits,
// height in the low 32 bits) and whether it is still attached. The stand-in's nodes are Android views
// and report no coordinates, so nothing implements it.
package unnamed;

public interface NodeCoordinates {
    long packedSize();

    boolean isAttached();
}
