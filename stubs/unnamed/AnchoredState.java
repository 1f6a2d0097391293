// Stand-in for Jetpack Compose's AnchoredDraggableState: the anchors, the target value, the
// current offset (NaN until first placed) and its drag scope.
package unnamed;

public final class AnchoredState {
    private final AnchorPositions anchors = new AnchorPositions();
    public final MutableState targetValue;
    public float offset = Float.NaN;
    public final FloatReceiver dragScope = value -> offset = value;

    public AnchoredState(Object initialValue) {
        this.targetValue = SnapshotState.mutableStateOf(initialValue);
    }

    public AnchorPositions getAnchors() {
        return anchors;
    }

    public float requireOffset() {
        if (Float.isNaN(offset)) {
            throw new IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?");
        }
        return offset;
    }

    /** The offset after a drag by delta, kept within the anchors. */
    public float newOffsetForDelta(float delta) {
        float next = (Float.isNaN(offset) ? 0.0F : offset) + delta;
        if (anchors.min() > anchors.max()) {
            return next;
        }
        return Math.max(anchors.min(), Math.min(anchors.max(), next));
    }
}
