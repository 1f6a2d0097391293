// Stand-in for Jetpack Compose's MeasurePolicy of a Row, Column or Box: which Android layout shows
// the node, with its arrangement and alignment.
package unnamed;

public final class MeasurePolicy {
    public static final int ROW = 0;
    public static final int COLUMN = 1;
    public static final int BOX = 2;

    public final int kind;
    public final Arrangement arrangement;
    public final Alignment alignment;

    public MeasurePolicy(int kind, Arrangement arrangement, Alignment alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
