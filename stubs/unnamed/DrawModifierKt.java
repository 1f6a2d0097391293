// Stand-in for Jetpack Compose's drawBehind and drawWithContent modifiers: kept in the chain, no
// effect on the node's view (the draw block is not run).
package unnamed;

public final class DrawModifierKt {
    private DrawModifierKt() {
    }

    public static ChainableStep drawBehind(ChainableStep modifier, Object onDraw) {
        return modifier.then(new InertModifier("drawBehind", onDraw));
    }

    public static ChainableStep drawWithContent(ChainableStep modifier, Object onDraw) {
        return modifier.then(new InertModifier("drawWithContent", onDraw));
    }
}
