// Stand-in for Jetpack Compose's border modifier: kept in the chain, no effect on the node's view.
package unnamed;

public final class BorderKt {
    private BorderKt() {
    }

    /** border(color, shape) as the app calls it (a hairline in that colour). */
    public static ChainableStep border(ChainableStep modifier, long color, Object shape) {
        return modifier.then(new InertModifier("border", color, shape));
    }

    /** border(width, color, shape), the element a BorderStroke makes. */
    public static ChainableStep border(ChainableStep modifier, float width, long color, Object shape) {
        return modifier.then(new InertModifier("border", width, color, shape));
    }
}
