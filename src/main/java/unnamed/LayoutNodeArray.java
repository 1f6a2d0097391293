/*
 * Wraps a NodeSlot array as a NodeProvider, storing the array reference as given.
 */
package unnamed;

public final class LayoutNodeArray implements NodeProvider {
    public final NodeSlot[] elements;

    public LayoutNodeArray(NodeSlot[] nodeSlots) {
        this.elements = nodeSlots;
    }
}
