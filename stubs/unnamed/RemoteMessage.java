// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase:firebase-messaging): one
// push as its intent extras carry it, with the members LigaMessagingService reads.
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    /** The push's extras as delivered. */
    public final Bundle data;
    /** The notification part; built from the "gcm.n." keys by the caller when it is first needed. */
    public RemoteNotification notification;
    private Map<String, String> dataMap;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }

    /** The sender's data keys: every string extra except the library's own ("google.", "gcm.", "from", "message_type", "collapse_key"). */
    public Map<String, String> getData() {
        if (dataMap == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : data.keySet()) {
                Object value = data.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            dataMap = map;
        }
        return dataMap;
    }

    /** The time the push was sent, in ms; 0 when the extras don't carry it. */
    public long getSentTime() {
        Object sent = data.get("google.sent_time");
        if (sent instanceof Long) {
            return (Long) sent;
        }
        if (sent instanceof String) {
            try {
                return Long.parseLong((String) sent);
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
        return 0L;
    }
}
