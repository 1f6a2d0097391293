// Stand-in for Jetpack Compose's TextForegroundStyle: a solid colour (no brush) or a brush with
// an alpha.
package unnamed;

public class ColorSource {
    private final long color;
    private final Brush2 brush;
    private final float alpha;

    public ColorSource(long color) {
        this(color, null, Color3.alpha(color));
    }

    public ColorSource(long color, Brush2 brush, float alpha) {
        this.color = color;
        this.brush = brush;
        this.alpha = alpha;
    }

    public long getColor() {
        return color;
    }

    public Brush2 getBrush() {
        return brush;
    }

    public float getAlpha() {
        return alpha;
    }
}
