// Stand-in for Jetpack Compose's BackgroundNode (Modifier.background's node): it keeps the colour,
// brush, alpha and shape it draws with and the size its outline was made for; the stand-in's views
// show the background, so the node draws nothing by hand.
package unnamed;

public final class BackgroundDrawNode extends ModifierNode {
    public long color;
    public Brush2 brush;
    public float alpha;
    public Shape shape;
    /** The size (packed floats) the cached outline was made for; Size.Unspecified when there is none. */
    public long lastSize;

    /** The shape changed: the outline is made again on the next draw. */
    public void invalidateOutline() {
        lastSize = 9205357640488583168L;
        NodeUtils.invalidateDraw(this);
    }
}
