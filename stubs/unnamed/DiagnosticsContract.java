// Stand-in for the Play services measurement log as its worker's tasks write it: an error and a
// verbose level, each writing to the Android log under the tag "FA".
package unnamed;

import android.util.Log;

public final class DiagnosticsContract {
    public final Level logger = new Level(Log.ERROR);
    public final Level verboseLogger = new Level(Log.VERBOSE);

    public static final class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithValue(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
