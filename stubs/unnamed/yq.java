// Stand-in for androidx.profileinstaller's ProfileInstaller (not served here), under the raw name that
// BackgroundInitTask calls: writeProfile (D) and its empty diagnostics (C). The library writes the app's
// baseline profile for ART; this host runs no ART to take one, so, as the library does on an ART version
// it knows no profile format for, it writes nothing and reports that result through the diagnostics.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class yq {
    public static final int RESULT_UNSUPPORTED_ART_VERSION = 3;

    public interface Diagnostics {
        void onResultReceived(int code, Object data);
    }

    public static final Diagnostics C = (code, data) -> { };

    public static void D(Context context, Executor executor, Diagnostics diagnostics, boolean forceWriteProfile) {
        executor.execute(() -> diagnostics.onResultReceived(RESULT_UNSUPPORTED_ART_VERSION, null));
    }
}
