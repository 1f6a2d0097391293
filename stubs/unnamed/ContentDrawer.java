// Stand-in for Jetpack Compose's LayoutNodeDrawScope (a ContentDrawScope): density, layout
// direction, the canvas scope and drawContent.
package unnamed;

public abstract class ContentDrawer implements Draw, Density {
    public final CanvasScope2 canvasScope;

    protected ContentDrawer(CanvasScope2 canvasScope) {
        this.canvasScope = canvasScope;
    }

    public abstract LayoutDirection getLayoutDirection();
}
