// Stand-in for Jetpack Compose's DrawTransform: rotations and clips applied to the draw
// context's canvas.
package unnamed;

public final class DrawTransform {
    public final CanvasHandle canvas;

    public DrawTransform(CanvasHandle canvas) {
        this.canvas = canvas;
    }

    public void rotate(float degrees, long pivot) {
        canvas.canvas.rotate(degrees, LongValue.x(pivot), LongValue.y(pivot));
    }

    /** clipOp 0 is intersect, 1 difference. */
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            canvas.canvas.clipRect(left, top, right, bottom);
        } else {
            canvas.canvas.clipOutRect(left, top, right, bottom);
        }
    }

    /** scale(scaleX, scaleY, pivot): the canvas scaled about pivot (a packed Offset). */
    public void scale(float scaleX, float scaleY, long pivot) {
        canvas.canvas.scale(scaleX, scaleY, LongValue.x(pivot), LongValue.y(pivot));
    }
}
