// Stand-in for Jetpack Compose's Placeable.PlacementScope: the scope a layout places its measured
// children in.
package unnamed;

public abstract class StateMachine {
    /** place(placeable, x, y): puts placeable at (x, y) in its parent. */
    public static void apply(StateMachine scope, PlaceableResult placeable, int x, int y) {
        placeable.placeAt(((long) x << 32) | (y & 0xFFFFFFFFL), 0.0f, null);
    }
}
