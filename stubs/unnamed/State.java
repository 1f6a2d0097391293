// Stand-in for Jetpack Compose's State: a value whose reads a composition observes.
package unnamed;

public interface State {
    Object getValue();
}
