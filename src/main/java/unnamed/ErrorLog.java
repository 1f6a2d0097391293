package unnamed;

import android.util.Log;

/**
 * Logs an error code or message where the caller then gives up with null, and warnings that it goes on after.
 */
public final class ErrorLog {
    private static final String TAG = "ErrorLog";

    private ErrorLog() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
