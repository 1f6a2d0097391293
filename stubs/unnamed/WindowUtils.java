// Stand-in for the API 29 window call of androidx.activity's EdgeToEdgeApi29 (guess: the status bar's
// contrast is not enforced, as there).
package unnamed;

import android.view.Window;

public final class WindowUtils {
    public static void configure(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
