/*
 * Sets up edge-to-edge system bars for a window. It stops the decor from fitting system windows
 * and sets each bar color from the expanded or collapsed value of its style. It then picks an
 * insets controller by API level to set the light-bar appearance.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarsStyler extends SystemBarsStylerBase {
    @Override
    public void setUp(ConditionalValue statusBarStyle, ConditionalValue navigationBarStyle, Window window, View view, boolean statusBarExpanded, boolean navigationBarExpanded) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        DecorFitting.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarExpanded ? statusBarStyle.expandedSize : statusBarStyle.collapsedSize);
        window.setNavigationBarColor(navigationBarExpanded ? navigationBarStyle.expandedSize : navigationBarStyle.collapsedSize);
        // Picks the controller for the newest matching level: 35 and up, 30 and up, 26 and up,
        // otherwise the default.
        InsetsControllerDefault accessor = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window) : Build.VERSION.SDK_INT >= 26 ? new InsetsControllerApi26(window) : new InsetsControllerDefault(window);
        // Light appearance is the inverse of the expanded flag, so an expanded bar gets light-bars
        // turned off.
        accessor.setLightStatusBars(!statusBarExpanded);
        accessor.setLightNavigationBars(!navigationBarExpanded);
    }
}
