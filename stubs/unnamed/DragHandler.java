// Stand-in for Jetpack Compose's drag handlers of a draggable: kind 0 drives an AnchoredState,
// other kinds hand the delta to a FloatReceiver.
package unnamed;

public final class DragHandler {
    public final int kind;
    public final Object target;

    public DragHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
