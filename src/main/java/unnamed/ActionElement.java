/*
 * Modifier element that carries one Function1 and passes it to an ActionNode. create builds a
 * fresh node holding the function, and update copies it into a node that already exists.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class ActionElement extends ModifierNodeElement {
    public final Function1 action;

    public ActionElement(Function1 function2) {
        this.action = function2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Functions are compared by reference, so two elements that wrap distinct but equivalent
        // lambdas are unequal.
        return this == obj
                || (obj instanceof ActionElement && this.action == ((ActionElement) obj).action);
    }

    @Override
    public final ModifierNode create() {
        ActionNode node = new ActionNode();
        node.action = this.action;
        return node;
    }

    @Override
    public final void update(ModifierNode o) {
        ((ActionNode) o).action = this.action;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }
}
