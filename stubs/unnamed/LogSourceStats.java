// Stand-in for datatransport's LogSourceMetrics: a log source's name and its dropped-event records.
package unnamed;

import java.util.List;

public final class LogSourceStats {
    public final String logSource;
    public final List droppedEvents;

    public LogSourceStats(String logSource, List droppedEvents) {
        this.logSource = logSource;
        this.droppedEvents = droppedEvents;
    }
}
