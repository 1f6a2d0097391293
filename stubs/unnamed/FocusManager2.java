// Stand-in for Jetpack Compose's FocusManager.
package unnamed;

public interface FocusManager2 {
}
