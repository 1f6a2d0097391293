package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class StatusBarStyler extends SystemBarsStylerBase {
    @Override
    public void setUp(ConditionalValue uj, ConditionalValue uj2, Window window, View view, boolean z, boolean z2) {
        uj.getClass();
        uj2.getClass();
        window.getClass();
        view.getClass();
        // Turning off decor fitting lets content draw behind the system bars.
        DecorFitting.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(uj.scrimFor(z));
        window.setNavigationBarColor(uj2.scrimFor(z2));
        WindowUtils.configure(window);
        // Navigation bar contrast is enforced only when uj2.nightMode is 0.
        window.setNavigationBarContrastEnforced(uj2.nightMode == 0);
        int sdk = Build.VERSION.SDK_INT;
        // Picks the controller by API level, checking 35, then 30, then 26, then falling back to
        // the legacy style.
        TextUtils2 windowInsetsControllerCompat = (sdk >= 35) ? new InsetsStyleApi35(window) : (sdk >= 30) ? new ApiStyleApi30(window) : (sdk >= 26) ? new ApiStyleApi26(window) : new LegacyStyle(window);
        // Light bars are requested when z or z2 is false.
        windowInsetsControllerCompat.setLightStatusBars(!z);
        windowInsetsControllerCompat.setLightNavigationBars(!z2);
    }
}
