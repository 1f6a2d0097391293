// Stand-in for Jetpack Compose's Placeable.PlacementScope with the measured alignment lines of
// the layout being placed: place puts a child at x,y; placeRelative mirrors x in a right-to-left
// layout of the given width.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Measure extends StateMachine {
    public final Map<AlignmentLine, Integer> alignmentLines = new HashMap<>();
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public int parentWidth;
    /** Set while a placement is made directly rather than through a layer. */
    public boolean directPlacement;

    /** The line's position, or fallback when the layout has no such line. */
    public float alignmentValue(AlignmentLine line, float fallback) {
        Integer value = alignmentLines.get(line);
        return value != null ? value : fallback;
    }

    public static void place(Measure scope, PlaceableResult placeable, int x, int y) {
        StateMachine.apply(scope, placeable, x, y);
    }

    public static void placeRelative(Measure scope, PlaceableResult placeable, int x, int y) {
        int placedX = scope.layoutDirection == LayoutDirection.Rtl ? scope.parentWidth - placeable.width - x : x;
        StateMachine.apply(scope, placeable, placedX, y);
    }
}
