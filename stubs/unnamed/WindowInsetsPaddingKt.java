// Stand-in for Jetpack Compose's windowInsetsPadding modifier: kept in the chain, no effect on the
// node's view (plain views get no insets here).
package unnamed;

public final class WindowInsetsPaddingKt {
    private WindowInsetsPaddingKt() {
    }

    public static ChainableStep windowInsetsPadding(ChainableStep modifier, Object insets) {
        return modifier.then(new InertModifier("windowInsetsPadding", insets));
    }
}
