// Stand-in for Jetpack Compose's FocusStateImpl: the focus state of a focus target node.
package unnamed;

public enum FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
