// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl (API 20 to 25): a window's bar
// appearance, which below API 26 has no light bars to set.
package unnamed;

import android.view.Window;

public class InsetsControllerDefault {
    public final Window window;

    public InsetsControllerDefault(Window window) {
        this.window = window;
    }

    public void setLightStatusBars(boolean light) {
    }

    public void setLightNavigationBars(boolean light) {
    }
}
