// Stand-in for Jetpack Compose's ContentDrawScope: the scope a draw node draws in; drawContent draws
// the node's own content, getSize is the drawing area (width in the high 32 bits, height in the low
// 32 bits, both as float bits).
package unnamed;

public interface Draw {
    void drawContent();

    long getSize();

    /** drawRect on a content draw scope (a ContentDrawer's canvas), with DrawingScope.drawRect's default bits. */
    static void drawRect(Draw scope, long color, long topLeft, long size, float alpha, int defaults) {
        ContentDrawer drawer = (ContentDrawer) scope;
        DrawingScope drawing = new DrawingScope() {
            @Override
            public long getSize() {
                return drawer.getSize();
            }

            @Override
            public DrawContextHandle getDrawContext() {
                return drawer.canvasScope.drawContext;
            }

            @Override
            public float getDensity() {
                return drawer.getDensity();
            }

            @Override
            public float getFontScale() {
                return drawer.getFontScale();
            }
        };
        DrawingScope.drawRect(drawing, color, topLeft, size, alpha, defaults);
    }
}
