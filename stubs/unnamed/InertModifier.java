// Stand-in part of Jetpack Compose's modifiers: an element with no effect on the node's Android view
// (clip, border, layoutId, graphicsLayer blocks, draw blocks, scroll, insets...).
package unnamed;

import android.view.View;

final class InertModifier extends ViewModifier {
    /** The modifier function that made this element, e.g. "clip". */
    final String name;
    /** The arguments it was given, kept for toString. */
    final Object[] arguments;

    InertModifier(String name, Object... arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public void applyTo(View view) {
    }

    @Override
    public String toString() {
        return name + java.util.Arrays.toString(arguments);
    }
}
