// Stand-in for Compose foundation's LazyLayoutItemAnimator: the animations of a lazy list's items by
// key, the items that left the list and are still shown while they fade out, and the node that draws
// those. The stand-in's lazy lists show every item at once with no animation, so none disappears.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class ItemAnimator {
    public final HashMap<Object, ItemAnimation> animations = new HashMap<>();
    public final ArrayList<ItemAnimation> disappearingItems = new ArrayList<>();
    /** The node that draws the disappearing items (a DisplayingDisappearingItemsNode). */
    public ModifierNode displayingNode;
    /** The key to index map of the last measured items; null when none is known. */
    public Object keyIndex;
    public int firstVisibleIndex = -1;

    /** Drops every item's animation and every disappearing item. */
    public void reset() {
        animations.clear();
        disappearingItems.clear();
    }
}
