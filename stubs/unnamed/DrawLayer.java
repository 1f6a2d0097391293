// Stand-in for Jetpack Compose's GraphicsLayer: drawing recorded apart from its node, shown at
// topLeft (IntOffset packed: x in the high 32 bits, y in the low 32). The stand-in's views draw
// themselves and nothing records into a layer, so drawing one draws nothing.
package unnamed;

public final class DrawLayer {
    public long topLeft;

    /** DrawScope.drawLayer: draws what the layer recorded into scope. */
    public void draw(Draw scope) {
    }
}
