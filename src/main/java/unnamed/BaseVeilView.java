package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseVeilView extends View implements VeilLifecycle {
    public static final int DEFAULT_STATE = 0;

    static {
        // Runs once at class load; the Dp is not kept.
        new Dp(4);
    }

    public BaseVeilView(Context context) {
        super(context);
    }
}
