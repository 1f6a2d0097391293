// Stand-in for Jetpack Compose's ToggleableState: whether a tri-state control is on, off or neither.
package unnamed;

public enum ToggleState {
    On,
    Off,
    Indeterminate
}
