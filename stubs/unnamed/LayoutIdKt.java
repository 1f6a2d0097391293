// Stand-in for Jetpack Compose's layoutId modifier: kept in the chain, no effect on the node's view.
package unnamed;

public final class LayoutIdKt {
    private LayoutIdKt() {
    }

    public static ChainableStep layoutId(ChainableStep modifier, Object layoutId) {
        return modifier.then(new InertModifier("layoutId", layoutId));
    }

    /** The layoutId a child was given: its parent data (null when it has none). */
    public static Object getLayoutId(Measurable measurable) {
        return measurable.getParentData();
    }
}
