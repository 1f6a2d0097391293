// Stand-in for Play services measurement's logger (outside code): its verbose and warning channels,
// each writing to Android's log under the tag "FA".
package unnamed;

import android.util.Log;

public final class ServiceLogger {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel warning = new Channel(Log.WARN);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(Object value, String message) {
            Log.println(priority, "FA", message + ", " + value);
        }
    }
}
