// Stand-in for Jetpack Compose's CanvasDrawScope: a draw scope over the canvas, size and density
// that its draw params hold at the time of each draw.
package unnamed;

public final class CanvasDrawScope implements DrawingScope {
    public final DrawParams drawParams = new DrawParams();

    @Override
    public long getSize() {
        return drawParams.size;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return drawParams.layoutDirection;
    }

    @Override
    public DrawContextHandle getDrawContext() {
        return new DrawContextHandle(drawParams.canvas, drawParams.size);
    }

    @Override
    public float getDensity() {
        return drawParams.density.getDensity();
    }

    @Override
    public float getFontScale() {
        return drawParams.density.getFontScale();
    }
}
