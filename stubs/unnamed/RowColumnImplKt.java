// Stand-in for Jetpack Compose's RowScope/ColumnScope weight modifier: the node's view gets that
// LinearLayout weight in its Row or Column.
package unnamed;

public final class RowColumnImplKt {
    private RowColumnImplKt() {
    }

    /** weight(weight), fill = true */
    public static ChainableStep weight(ChainableStep modifier, float weight) {
        return weight(modifier, weight, true);
    }

    public static ChainableStep weight(ChainableStep modifier, float weight, boolean fill) {
        return modifier.then(new LayoutWeightElement(weight, fill));
    }
}
