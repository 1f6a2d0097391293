// Stand-in for AndroidX core's WindowInsetsCompat: the platform window insets it wraps.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsState {
    public final WindowInsets insets;

    private InsetsState(WindowInsets insets) {
        this.insets = insets;
    }

    /** toWindowInsetsCompat(insets, view); the view is not kept. */
    public static InsetsState of(WindowInsets insets, View view) {
        return new InsetsState(insets);
    }
}
