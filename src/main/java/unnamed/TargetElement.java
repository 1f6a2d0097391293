/*
 * Modifier element that attaches a TargetHolder to a TargetNode, creating the node with the target
 * and enabled set, and re-pointing an existing node on update.
 */
package unnamed;

final class TargetElement extends ModifierNodeElement {
    public final TargetHolder target;

    public TargetElement(TargetHolder target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        TargetElement element = null;
        if (other instanceof TargetElement) {
            element = (TargetElement) other;
        }
        // Equality is by reference to the same holder, so a new holder instance counts as a change
        // and triggers update.
        return element != null && this.target == element.target;
    }

    @Override
    public final ModifierNode create() {
        TargetNode node = new TargetNode();
        node.target = this.target;
        node.enabled = true;
        return node;
    }

    @Override
    public final void update(ModifierNode viewModel) {
        TargetNode node = (TargetNode) viewModel;
        node.target = this.target;
        node.enabled = true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + this.target.hashCode() * 31;
    }
}
