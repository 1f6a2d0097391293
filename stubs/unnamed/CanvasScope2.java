// Stand-in for Jetpack Compose's CanvasDrawScope under a content draw scope: its draw context.
package unnamed;

public final class CanvasScope2 {
    public final DrawContextHandle drawContext;

    public CanvasScope2(DrawContextHandle drawContext) {
        this.drawContext = drawContext;
    }

    public long getSize() {
        return drawContext.getSize();
    }
}
