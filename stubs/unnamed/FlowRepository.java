// Stand-in for Jetpack Compose's Animatable as the code reads it: the current value, held in
// snapshot state so that what reads it is drawn again when it changes.
package unnamed;

public final class FlowRepository {
    private final MutableState state;

    public FlowRepository(Object initialValue) {
        this.state = SnapshotState.mutableStateOf(initialValue);
    }

    /** Animatable(initialValue, typeConverter, visibilityThreshold); mask marks the defaulted label. */
    public FlowRepository(Object initialValue, TwoWayConverter typeConverter, Object visibilityThreshold, int mask) {
        this(initialValue);
    }

    public Object value() {
        return state.getValue();
    }

    /** asState(): the value as a State that its readers observe. */
    public State asState() {
        return state;
    }

    public void snapTo(Object value) {
        state.setValue(value);
    }
}
