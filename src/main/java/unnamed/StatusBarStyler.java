/*
 * Applies edge-to-edge styling to a window. It stops the decor from fitting system windows, sets
 * the status and navigation bar colors from the two styles for the given flags, and picks an
 * insets controller by SDK level to set light or dark bar icons.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class StatusBarStyler extends SystemBarsStylerBase {
    @Override
    public void setUp(ConditionalValue statusBarStyle, ConditionalValue navigationBarStyle, Window window, View view, boolean z, boolean z2) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        DecorFitting.setDecorFitsSystemWindows(window, false);
        // The same z that selects the status bar color later switches light status icons off when
        // true, and z2 does the same for the navigation bar.
        window.setStatusBarColor(statusBarStyle.sizeFor(z));
        window.setNavigationBarColor(navigationBarStyle.sizeFor(z2));
        WindowUtils.configure(window);
        // Navigation bar contrast is enforced only when navigationBarStyle.count (its night mode) is 0.
        window.setNavigationBarContrastEnforced(navigationBarStyle.count == 0);
        int sdk = Build.VERSION.SDK_INT;
        // The newest matching controller wins: SDK 35 and up, 30 to 34, 26 to 29, otherwise the
        // default. On SDK 31, for example, the API 30 controller is used.
        InsetsControllerDefault windowInsetsControllerCompat = (sdk >= 35) ? new InsetsControllerApi35(window) : (sdk >= 30) ? new InsetsControllerApi30(window) : (sdk >= 26) ? new InsetsControllerApi26(window) : new InsetsControllerDefault(window);
        // Icons are light-styled only when the matching flag is false.
        windowInsetsControllerCompat.setLightStatusBars(!z);
        windowInsetsControllerCompat.setLightNavigationBars(!z2);
    }
}
