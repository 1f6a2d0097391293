package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's display settings: dark theme and compact match lists, kept in the liga-ui preferences
 * and offered as flows for the root screen. ActionLambda2's cases 5 and 6 are the setters (write
 * the preference, then the flow).
 */
public final class AppPreferences {
    public final SharedPreferences prefs;
    public final MutableStateFlow darkTheme;
    public final MutableStateFlow compactMatches;

    public AppPreferences(Context context) {
        this.prefs = context.getSharedPreferences("liga-ui", 0);
        // With nothing saved, the theme follows the system's night mode.
        boolean systemDark = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        this.darkTheme = StateFlowKt.MutableStateFlow(prefs.getBoolean("dark-theme", systemDark));
        this.compactMatches = StateFlowKt.MutableStateFlow(prefs.getBoolean("compact-matches", false));
    }
}
