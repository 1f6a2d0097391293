// Stand-in for Jetpack Compose's ObserverModifierNode: a modifier node told when a state it read under
// observeReads changes.
package unnamed;

public interface ObserverModifierNode extends DelegatableNode {
    void onObservedReadsChanged();
}
