// Stand-in for Jetpack Compose's DrawContext: the canvas, the size being drawn (a packed Size)
// and the transform on that canvas.
package unnamed;

public final class DrawContextHandle {
    private final CanvasHandle canvas;
    private long size;
    public final DrawTransform transform;

    public DrawContextHandle(CanvasHandle canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.transform = new DrawTransform(canvas);
    }

    public CanvasHandle getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** Ends a withTransform block: the canvas is restored and the size drawn in set back. */
    public static void restore(DrawContextHandle context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}
