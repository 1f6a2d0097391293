// Stand-in for the Material defaults that ButtonLabelRenderer's bar (case 1) reads: its vertical
// padding and its height, in dp (values are this project's guess).
package unnamed;

public final class ShapeStyle {
    public static final float verticalPadding = 8.0F;
    public static final float barHeight = 4.0F;

    private ShapeStyle() {
    }
}
