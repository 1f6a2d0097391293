// Stand-in for observe-as-state's update: the source's current value, as the listener reads it, goes
// into the state.
package unnamed;

public final class Observers {
    private Observers() {
    }

    public static void update(ObservableSource source, ValueListener listener, MutableState state) {
        state.setValue(listener.valueOf(source));
    }
}
