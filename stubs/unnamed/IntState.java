// Stand-in for Jetpack Compose's MutableIntState (mutableIntStateOf): an int snapshot state.
package unnamed;

/**
 * Keeps the int boxed in a generic snapshot state; both getters read that state, and getIntValue
 * unboxes it as an Integer.
 */
public final class IntState implements MutableState {
    private final MutableState state;

    public IntState(int value) {
        this.state = SnapshotState.mutableStateOf(value);
    }

    public int getIntValue() {
        return (Integer) state.getValue();
    }

    public void setIntValue(int value) {
        state.setValue(value);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }
}
