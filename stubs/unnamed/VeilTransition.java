// Stand-in for the placeholder (veil) library's transition: a target value in a state, the value it
// has reached, and the transitions and listeners registered on it while an effect holds them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VeilTransition {
    /** The target value; readers of the state recompose when it is set. */
    public final MutableState valueState;
    public final List<VeilTransition> listeners = new ArrayList<>();
    public final List<VeilListener> observers = new ArrayList<>();
    private Object current;

    public VeilTransition(Object initialValue) {
        this.valueState = SnapshotState.mutableStateOf(initialValue);
        this.current = initialValue;
    }

    public Object currentValue() {
        return current;
    }

    /** Moves the current value to the target and hands it on to the registered transitions. */
    public void advance() {
        current = valueState.getValue();
        for (VeilTransition listener : new ArrayList<>(listeners)) {
            listener.valueState.setValue(current);
            listener.advance();
        }
    }
}
