// Stand-in for Jetpack Compose foundation's BorderStroke: a border's width and colour (the stand-in
// Card keeps it and draws none).
package unnamed;

public final class BorderStroke {
    public final float width;
    public final long color;

    public BorderStroke(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
