// Stand-in for Jetpack Compose's Transition: a target state and the state the transition stands
// in. The stand-in does not animate: once checkState runs, the current state is the target.
package unnamed;

public final class Transition {
    public final MutableState targetState;
    /** The key the transition's content was last shown under, the listeners told of a new one, and the scope to recompose then. */
    public Object key;
    public final java.util.List items = new java.util.ArrayList();
    public RecomposeScope scope;
    private Object current;

    public Transition(Object initialState) {
        this.targetState = SnapshotState.mutableStateOf(initialState);
        this.current = initialState;
    }

    public Object currentState() {
        return current;
    }

    /** Settles the transition: the current state becomes the target state. */
    public void checkState() {
        current = targetState.getValue();
    }
}
