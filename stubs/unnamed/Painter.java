// Stand-in for Jetpack Compose's Painter: what Image and Icon draw. The stand-in's only painter is
// ImageBitmap (painterResource gives one), shown by an ImageView.
package unnamed;

public abstract class Painter {
    /** The painter's own size (a packed Size); Size.Unspecified when it has none. */
    public long getIntrinsicSize() {
        return 0x7FC000007FC00000L;
    }
}
