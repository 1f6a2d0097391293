// Stand-in for Jetpack Compose's windowInsetsPadding modifier and WindowInsets.systemBars: kept in the chain, no effect on the
// node's view (plain views get no insets here).
package unnamed;

public final class WindowInsetsPaddingKt {
    private WindowInsetsPaddingKt() {
    }

    public static ChainableStep windowInsetsPadding(ChainableStep modifier, Object insets) {
        return modifier.then(new InertModifier("windowInsetsPadding", insets));
    }

    /** WindowInsets.systemBars (the status and navigation bars), kept by name: no insets reach the views. */
    public static Object systemBars(Composer composer) {
        return "systemBars";
    }
}
