package unnamed;

import android.app.PendingIntent;

/**
 * PredictionsCollector's flag state, and the sending of a pending intent (a text classification's
 * action); one that was cancelled meanwhile is dropped, as the framework's text action handling drops it.
 */
public final class StateFactory {
    private StateFactory() {
    }

    /** A boolean flag as a state flow, starting at initial (PredictionsCollector's state). */
    public static kotlinx.coroutines.flow.MutableStateFlow<Boolean> create(Object initial) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow((Boolean) initial);
    }

    public static void sendPendingIntent(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            // the action's target went away: nothing to open
        }
    }
}
