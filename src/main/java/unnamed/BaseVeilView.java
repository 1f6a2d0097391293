package unnamed;

import android.view.View;

public abstract class BaseVeilView extends View implements VeilLifecycle {
    public static final int DEFAULT_STATE = 0;

    static {
        // Runs once at class load; the Dimension is not kept.
        new Dimension(4);
    }
}
