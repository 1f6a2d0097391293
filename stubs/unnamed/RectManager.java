// Stand-in for Jetpack Compose's RectManager (an Owner's): the layout rectangles by node (slots) and
// the callbacks registered for their changes (monitor). The stand-in's views are laid out by Android,
// so no rectangle is recorded; a flush calls back every registered entry once something was marked.
package unnamed;

public final class RectManager {
    public final ThrottledCallbacks monitor = new ThrottledCallbacks();
    public final Slots slots = new Slots();
    /** Set when a rectangle changed or a callback was registered since the last flush. */
    public boolean dirty;

    /** The index in slots of node's entry; an entry is added for a node that has none. */
    public int indexOf(LayoutNode node) {
        int id = node.semanticsId;
        long[] items = slots.headers;
        for (int i = 0; i < slots.size; i += 3) {
            if ((int) items[i + 2] == id) {
                return i;
            }
        }
        if (slots.size + 3 > items.length) {
            slots.headers = items = java.util.Arrays.copyOf(items, items.length * 2);
        }
        int index = slots.size;
        items[index + 2] = id & 0xFFFFFFFFL;
        slots.size += 3;
        return index;
    }

    /** Dispatches the callbacks when something was marked since the last flush. */
    public void flush() {
        if (!dirty) {
            return;
        }
        dirty = false;
        for (int i = 0; i < monitor.table.size(); i++) {
            for (RectEntry entry = (RectEntry) monitor.table.valueAt(i); entry != null; entry = entry.next) {
                entry.observer.invoke();
            }
        }
    }
}
