// Stand-in for Jetpack Compose's Animatable as the code reads it: the current value, held in
// snapshot state so that what reads it is drawn again when it changes.
package unnamed;

public final class FlowRepository {
    private final MutableState state;

    public FlowRepository(Object initialValue) {
        this.state = SnapshotState.mutableStateOf(initialValue);
    }

    public Object value() {
        return state.getValue();
    }

    public void snapTo(Object value) {
        state.setValue(value);
    }
}
