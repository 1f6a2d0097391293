// Stand-in for Jetpack Compose's CanvasDrawScope.DrawParams: what a draw scope draws with (density,
// layout direction, canvas and size as packed floats); callers swap them for a draw and put them back.
package unnamed;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public CanvasHandle canvas;
    public long size;
}
