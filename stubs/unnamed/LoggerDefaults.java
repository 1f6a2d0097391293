// Stand-in for Flogger's Android backend defaults: the stack prefixes skipped when finding the caller,
// the metadata keys written as context, and the writing of one record to the Android log (its message,
// then each context key's value, at the record's level, never below the given minimum).
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.logging.Level;

public final class LoggerDefaults {
    public static final Set skipPrefixes = Collections.EMPTY_SET;
    public static final MetadataKeys contextKeys = new MetadataKeys(Collections.EMPTY_SET);

    public static void logRecord(LogRecordData record, String tag, Level minimum, Set skipPrefixes, MetadataKeys contextKeys) {
        int level = record.level.intValue();
        if (level < minimum.intValue()) {
            return;
        }
        StringBuilder text = new StringBuilder(String.valueOf(record.message));
        for (Object key : contextKeys.keys) {
            Object value = record.getMetadata().get(key);
            if (value != null) {
                text.append(' ').append(((MetadataKey) key).label).append('=').append(value);
            }
        }
        int priority = level >= Level.SEVERE.intValue() ? Log.ERROR
                : level >= Level.WARNING.intValue() ? Log.WARN
                : level >= Level.INFO.intValue() ? Log.INFO
                : level >= Level.FINE.intValue() ? Log.DEBUG : Log.VERBOSE;
        Log.println(priority, tag, text.toString());
    }
}
