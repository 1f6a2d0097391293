package unnamed;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Layout whose own drawing and display-list dispatch are no-ops.
 */
public final class SuppressedDrawLayout extends BaseDrawView {

    public SuppressedDrawLayout(Context context) {
        super(context);
    }

    /**
     * Super is not called, so nothing, children included, is drawn through this view.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Intentionally draws nothing
    }

    @Override
    public final void dispatchGetDisplayList() {
        // Intentionally does nothing
    }
}
