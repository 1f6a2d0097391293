// Stand-in for Jetpack Compose's RoundedCornerShape(size) factory.
package unnamed;

public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {
    }

    /** RoundedCornerShape(size): all four corners rounded by size dp. */
    public static Shape RoundedCornerShape(float size) {
        return new Shape(size, false);
    }
}
