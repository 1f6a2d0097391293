/*
 * Exposes a constant baseFlags of 0. When the class loads on API level 30 or later, its static
 * initializer calls SdkExtensions.getExtensionVersion for four extension identifiers.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

public abstract class SdkFeatureFlags {
    public static final int baseFlags = 0;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // SdkExtensions exists only from API 30, so each call sits behind an SDK_INT check.
        if (sdkInt >= 30) {
            SdkExtensions.getExtensionVersion(30);
        }
        if (sdkInt >= 30) {
            SdkExtensions.getExtensionVersion(31);
        }
        if (sdkInt >= 30) {
            SdkExtensions.getExtensionVersion(33);
        }
        if (sdkInt >= 30) {
            SdkExtensions.getExtensionVersion(1000000);
        }
    }
}
