// Stand-in for Jetpack Compose's MutableFloatState (mutableFloatStateOf): a float snapshot state.
package unnamed;

public final class FloatState implements MutableState {
    private final MutableState state;

    public FloatState(float value) {
        this.state = SnapshotState.mutableStateOf(value);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    public float getFloatValue() {
        return ((Number) state.getValue()).floatValue();
    }

    public void setFloatValue(float value) {
        state.setValue(value);
    }

    /** The state holding the value, as an AnimationState's value state. */
    public MutableState getValueState() {
        return state;
    }

    /** AnimationState.copy(value = ...): a new state at value. */
    public FloatState copy(float value) {
        return new FloatState(value);
    }
}
