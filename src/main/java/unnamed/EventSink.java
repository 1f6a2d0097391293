/*
 * Receives logged events: a name, a parameter string, a Bundle and a timestamp.
 */
package unnamed;

import android.os.Bundle;

public interface EventSink {
    void logEvent(String name, String params, Bundle userProperties, long timestampMicros);
}
