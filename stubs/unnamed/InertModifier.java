// Stand-in part of Jetpack Compose's modifiers: an element with no effect on the node's Android view
// (clip, border, layoutId, pointerInput, graphicsLayer blocks, draw blocks, scroll, insets...).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class InertModifier implements ChainableStep {
    /** The modifier function that made this element, e.g. "clip". */
    final String name;
    /** The arguments it was given, kept for toString. */
    final Object[] arguments;

    InertModifier(String name, Object... arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public boolean matches(Function1 element) {
        return (Boolean) element.invoke(this);
    }

    @Override
    public Object resume(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public String toString() {
        return name + java.util.Arrays.toString(arguments);
    }
}
