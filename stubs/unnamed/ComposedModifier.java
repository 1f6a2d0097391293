// Stand-in for Jetpack Compose's materializeModifier: modifiers are plain elements here.
package unnamed;

public final class ComposedModifier {
    private ComposedModifier() {
    }

    public static <T> T materialize(Composer composer, T modifier) {
        return modifier;
    }
}
