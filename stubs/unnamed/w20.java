// Stand-in for Flogger's LoggerBackend base `w20` (raw name), which SiteLogger extends: the backend's
// logger name `n`, whether a level is logged (s) and the logging of one record (t).
package unnamed;

import java.util.logging.Level;

public abstract class w20 {
    public final Object n;

    public w20(String name) {
        this.n = name;
    }

    public abstract boolean s(Level level);

    public abstract void t(LogRecordData record);
}
