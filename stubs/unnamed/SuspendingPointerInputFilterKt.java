// Stand-in for Jetpack Compose's pointerInput modifier: kept in the chain, no effect on the node's
// view (the handler is not run).
package unnamed;

public final class SuspendingPointerInputFilterKt {
    private SuspendingPointerInputFilterKt() {
    }

    public static ChainableStep pointerInput(ChainableStep modifier, Object key, Object block) {
        return modifier.then(new InertModifier("pointerInput", key, block));
    }

    public static ChainableStep pointerInput(ChainableStep modifier, Object key1, Object key2, Object block) {
        return modifier.then(new InertModifier("pointerInput", key1, key2, block));
    }
}
