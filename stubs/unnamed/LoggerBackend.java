// Stand-in for Flogger's LoggerBackend base, which SiteLogger extends: the backend's
// logger name `loggerName`, whether a level is logged (isLoggable) and the logging of one record (log).
package unnamed;

import java.util.logging.Level;

public abstract class LoggerBackend {
    public final Object loggerName;

    public LoggerBackend(String name) {
        this.loggerName = name;
    }

    public abstract boolean isLoggable(Level level);

    public abstract void log(LogRecordData record);
}
