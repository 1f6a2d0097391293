// Stand-in for Jetpack Compose's Painter: what Image and Icon draw. The stand-in's only painter is
// ImageBitmap (painterResource gives one), shown by an ImageView.
package unnamed;

public abstract class Painter {
    /** The painter's own size (a packed Size); Size.Unspecified when it has none. */
    public long getIntrinsicSize() {
        return 0x7FC000007FC00000L;
    }

    /** Takes the alpha the painter is drawn with; a painter that can't apply it ignores it. */
    public void applyAlpha(float alpha) {
    }

    /** Takes the color filter the painter is drawn through; a painter that can't apply it ignores it. */
    public void applyColorFilter(ColorFilter colorFilter) {
    }

    /** Draws the painter into scope's area. */
    public void onDraw(DrawingScope scope) {
    }
}
