// Stand-in for Jetpack Compose's clip modifiers: kept in the chain, no effect on the node's view.
package unnamed;

public final class ClipKt {
    private ClipKt() {
    }

    public static ChainableStep clip(ChainableStep modifier, Object shape) {
        return modifier.then(new InertModifier("clip", shape));
    }

    public static ChainableStep clipToBounds(ChainableStep modifier) {
        return modifier.then(new InertModifier("clipToBounds"));
    }
}
