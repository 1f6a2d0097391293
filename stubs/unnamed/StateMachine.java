// Stand-in for Jetpack Compose's Placeable.PlacementScope: the scope a layout places its measured
// children in.
package unnamed;

public abstract class StateMachine {
    /** Set by a caller while it places through a listener. */
    public boolean inProgress;
    /** Pixels per dp. */
    public float density = 1.0f;

    public int toPx(float dp) {
        return Math.round(dp * this.density);
    }

    /** Places placeable at (x, y); the filled and fixed forms place alike here. */
    public static void placeFilled(StateMachine scope, PlaceableResult placeable, int x, int y) {
        apply(scope, placeable, x, y);
    }

    public static void placeFixed(StateMachine scope, PlaceableResult placeable, int x, int y) {
        apply(scope, placeable, x, y);
    }

    /** Places placeable at position (x in the high 32 bits, y in the low 32 bits). */
    public static void bind(StateMachine scope, PlaceableResult placeable, long position) {
        apply(scope, placeable, (int) (position >> 32), (int) position);
    }

    /** place(placeable, x, y): puts placeable at (x, y) in its parent. */
    public static void apply(StateMachine scope, PlaceableResult placeable, int x, int y) {
        placeable.placeAt(((long) x << 32) | (y & 0xFFFFFFFFL), 0.0f, null);
    }
}
