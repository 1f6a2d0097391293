/*
 * Modifier element that creates a NodeWrapper around a Function1 target. On update it puts its
 * target into the existing node and then calls onTargetUpdated.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class DelegatingNodeElement extends ModifierNodeElement {
  public final Function1 target;

  public DelegatingNodeElement(Function1 betTracker) {
    this.target = betTracker;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DelegatingNodeElement)) {
      return false;
    }
    Function1 target = ((DelegatingNodeElement) obj).target;
    // Compares by reference, so two elements holding distinct but equal lambdas are unequal.
    return this.target == target;
  }

  @Override
  public final ModifierNode create() {
    return new NodeWrapper(new NodeBuilder(), this.target);
  }

  @Override
  public final void update(ModifierNode node) {
    NodeWrapper wrapper = (NodeWrapper) node;
    wrapper.target = this.target;
    wrapper.onTargetUpdated();
  }

  @Override
  public final int hashCode() {
    return this.target.hashCode();
  }
}
