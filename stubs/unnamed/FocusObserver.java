// Stand-in for Jetpack Compose's FocusEventModifierNode: a node told when the focus state around it
// changes.
package unnamed;

public interface FocusObserver {
    void onFocusChanged(FocusState state);
}
