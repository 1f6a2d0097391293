// Stand-in for AndroidX core's WindowCompat.setDecorFitsSystemWindows: whether a window's content
// fits inside the system bars or draws behind them.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class DecorFitting {
    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(fits);
            return;
        }
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(fits ? visibility & ~flags : visibility | flags);
    }
}
