// Stand-in for Jetpack Compose's FocusRequesterNode: the modifier node that ties a FocusRequester
// (VeilState) to the layout it sits on.
package unnamed;

public final class VeilNode extends ModifierNode {
    public VeilState veilState;
}
