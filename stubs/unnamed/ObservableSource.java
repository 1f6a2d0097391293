// Stand-in for an observable value source as observe-as-state reads it (ResultMapper's kind 20): it
// takes observers and lets them go; an observer is told by run() when the value changes.
package unnamed;

public interface ObservableSource {
    void addObserver(Runnable observer);

    void removeObserver(Runnable observer);
}
