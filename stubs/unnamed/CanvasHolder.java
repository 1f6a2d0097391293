// Stand-in for Jetpack Compose's EmptyCanvas: an Android canvas with no bitmap, that a Compose
// canvas holds until it is given one.
package unnamed;

import android.graphics.Canvas;

public final class CanvasHolder {
    public static final Canvas EMPTY_CANVAS = new Canvas();

    private CanvasHolder() {
    }
}
