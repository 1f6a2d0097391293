// Stand-in for AndroidX core's ViewCompat.getRootWindowInsets: the root window's insets of an attached view.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class RootInsetsAccess {
    public static InsetsState getRootInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : InsetsState.of(insets, view);
    }
}
