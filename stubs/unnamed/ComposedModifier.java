// Stand-in for Jetpack Compose's materializeModifier: modifiers are plain elements here.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposedModifier {
    private ComposedModifier() {
    }

    /**
     * Modifier.composed(factory): the runtime would call factory(modifier, composer, 0) at
     * materialization; materialize keeps modifiers as they are here, so the modifier is returned
     * and the factory (a text field's selection magnifier, which plain views do not show) is not run.
     */
    public static ChainableStep composed(ChainableStep modifier, Function3 factory) {
        return modifier;
    }

    public static <T> T materialize(Composer composer, T modifier) {
        return modifier;
    }
}
