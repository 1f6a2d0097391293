// Stand-in for Jetpack Compose Material's SegmentedButtonDefaults.itemShape: the shape of the
// segment at an index of a segmented button row (the ends rounded, the middle square).
package unnamed;

public final class TabPositionModifiers {
    public static final TabPositionModifiers INSTANCE = new TabPositionModifiers();

    private TabPositionModifiers() {
    }

    public static Shape forIndex(int index, int count, Composer composer) {
        return index == 0 || index == count - 1 ? RoundedCornerShapeKt.RoundedCornerShape(8.0f) : Shapes.RECTANGLE;
    }
}
