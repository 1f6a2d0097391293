// Stand-in for Compose foundation's RowMeasurePolicy as its placement reads it: the cross-axis
// alignment of the children that give none of their own (the row's verticalAlignment).
package unnamed;

public final class Context3 {
    public final CrossAxisAlignment defaultAlignment;

    public Context3(Alignment verticalAlignment) {
        this.defaultAlignment = new CrossAxisAlignment(verticalAlignment);
    }
}
