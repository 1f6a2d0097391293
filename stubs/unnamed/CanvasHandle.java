// Stand-in for Jetpack Compose's Canvas: an Android Canvas.
package unnamed;

import android.graphics.Canvas;

public final class CanvasHandle {
    public final Canvas canvas;

    public CanvasHandle(Canvas canvas) {
        this.canvas = canvas;
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    public void drawPath(PathCache path, Paint2 paint) {
        canvas.drawPath(path.path, paint.paint);
    }

    public static void clip(CanvasHandle canvas, Rect2 bounds) {
        canvas.canvas.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
