// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl30: light bars as the window's
// insets controller's bar appearance.
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public class InsetsControllerApi30 extends InsetsControllerDefault {
    public InsetsControllerApi30(Window window) {
        super(window);
    }

    /**
     * Unlike AndroidX, the decor view's light-bar system UI flag is left unchanged here.
     */
    private void setAppearance(int appearance, boolean on) {
        WindowInsetsController controller = this.window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(on ? appearance : 0, appearance);
        }
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }
}
