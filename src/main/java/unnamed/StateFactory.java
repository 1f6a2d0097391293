package unnamed;

import android.app.PendingIntent;

/**
 * Sends a pending intent (a text classification's action); one that was cancelled meanwhile is
 * dropped, as the framework's text action handling drops it.
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static void sendPendingIntent(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            // the action's target went away: nothing to open
        }
    }
}
