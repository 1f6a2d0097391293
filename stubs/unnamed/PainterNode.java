// Stand-in for Jetpack Compose's PainterNode (Modifier.paint's node): the painter and how it is
// sized, aligned, scaled and filtered; the stand-in keeps them and draws nothing by hand.
package unnamed;

public final class PainterNode extends ModifierNode {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public ContentScale contentScale;
    public float alpha;
    public ColorFilter colorFilter;
}
