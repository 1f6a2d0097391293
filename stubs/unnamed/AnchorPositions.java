// Stand-in for Jetpack Compose's DraggableAnchors: the position of each anchor value.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * With no anchors, min() gives positive infinity and max() negative infinity, where Compose's
 * DraggableAnchors gives NaN; AnchoredState treats min above max as unbounded.
 */
public final class AnchorPositions {
    private final Map<Object, Float> positions = new LinkedHashMap<>();

    public void put(Object value, float position) {
        positions.put(value, position);
    }

    public float min() {
        float min = Float.POSITIVE_INFINITY;
        for (float position : positions.values()) {
            min = Math.min(min, position);
        }
        return min;
    }

    public float max() {
        float max = Float.NEGATIVE_INFINITY;
        for (float position : positions.values()) {
            max = Math.max(max, position);
        }
        return max;
    }

    /** NaN for a value with no anchor. */
    public float positionOf(Object value) {
        Float position = positions.get(value);
        return position != null ? position : Float.NaN;
    }

    public boolean hasAnchorFor(Object value) {
        return positions.containsKey(value);
    }
}
