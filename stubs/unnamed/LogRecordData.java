// Stand-in for Flogger's LogData: one log record's level, message, metadata by key and log site.
package unnamed;

import java.util.Map;
import java.util.logging.Level;

public final class LogRecordData {
    public final Level level;
    public final String message;
    public final Map metadata;
    public final LogSite logSite;

    public LogRecordData(Level level, String message, Map metadata, LogSite logSite) {
        this.level = level;
        this.message = message;
        this.metadata = metadata;
        this.logSite = logSite;
    }

    public Map getMetadata() {
        return metadata;
    }
}
