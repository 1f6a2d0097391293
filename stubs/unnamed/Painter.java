// Stand-in for Jetpack Compose's Painter: what Image and Icon draw. The stand-in's only painter is
// ImageBitmap (painterResource gives one), shown by an ImageView.
package unnamed;

public abstract class Painter {
}
