// Stand-in for Jetpack Compose's ThrottledCallbacks.Entry: one callback registered for the layout
// rectangle of the layout node with id, linked to the next one registered for the same id.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RectEntry {
    public final ThrottledCallbacks monitor;
    public final int id;
    public final DelegatableNode node;
    public final Function0 observer;
    public RectEntry next;

    public RectEntry(ThrottledCallbacks monitor, int id, DelegatableNode node, Function0 observer) {
        this.monitor = monitor;
        this.id = id;
        this.node = node;
        this.observer = observer;
    }
}
