// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl26: light bars as the decor view's
// system UI flags.
package unnamed;

import android.view.View;
import android.view.Window;

public class InsetsControllerApi26 extends InsetsControllerDefault {
    public InsetsControllerApi26(Window window) {
        super(window);
    }

    /**
     * Unlike AndroidX, window flags (translucent, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) stay
     * unchanged for light bars.
     */
    private void setFlag(int flag, boolean on) {
        View decor = this.window.getDecorView();
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? visibility | flag : visibility & ~flag);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
