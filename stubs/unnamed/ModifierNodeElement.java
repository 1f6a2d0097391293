// Stand-in for Jetpack Compose's ModifierNodeElement: a modifier element that creates its node
// (ModifierNode) once and updates that node in place when an equal element replaces it.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ModifierNodeElement implements ChainableStep {
    /** A new node for this element. */
    public abstract ModifierNode create();

    /** Moves this element's values onto node, which the same kind of element created. */
    public abstract void update(ModifierNode node);

    // Elements are compared to decide whether a node is updated or replaced, so each subclass
    // defines both.
    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();

    @Override
    public boolean matches(Function1 element) {
        return (Boolean) element.invoke(this);
    }

    @Override
    public Object resume(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
