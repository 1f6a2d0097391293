// Stand-in for Jetpack Compose's verticalScroll modifier: kept in the chain, no effect on the node's
// view (it is not made scrollable).
package unnamed;

public final class ScrollKt {
    private ScrollKt() {
    }

    public static ChainableStep verticalScroll(ChainableStep modifier, Object state) {
        return modifier.then(new InertModifier("verticalScroll", state));
    }
}
