// Stand-in for Jetpack Compose's MeasureResult: what a measure pass gives back (size and how to place
// the children).
package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    /** The alignment lines the result gives its parent: none unless it says. */
    default Map getAlignmentLines() {
        return Collections.emptyMap();
    }

    /** The rulers the result sets: none unless it says. */
    default Function1 getRulers() {
        return null;
    }

    /** Places the children; a result with nothing to place does nothing. */
    default void placeChildren() {
    }

    /** A result of that size with nothing to place. */
    static MeasureResult of(int width, int height) {
        return new MeasureResult() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }
        };
    }
}
