// Stand-in for Compose foundation's LazyLayoutItemAnimation as its disappearing items are drawn:
// the layer the item is drawn in, once it has one, and its offset (IntOffset packed).
package unnamed;

public final class ItemAnimation {
    public DrawLayer layer;
    public long offset;
}
