// Stand-in for the reader of an observable source's current value (ResultMapper's kind 20).
package unnamed;

public interface ValueListener {
    Object valueOf(ObservableSource source);
}
