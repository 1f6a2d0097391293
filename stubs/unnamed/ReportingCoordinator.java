package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Crashlytics' SessionReportingCoordinator (outside code): keeps the events it is
 * given for their session. Crashlytics' report files and their upload are not part of this build,
 * so the events stay in memory.
 */
public final class ReportingCoordinator {
    /** One persisted event: its type (such as "error"), session, time, thread name and exception. */
    public static final class Entry {
        public final String type;
        public final EventMetadata metadata;
        public final String threadName;
        public final Throwable exception;

        Entry(String type, EventMetadata metadata, String threadName, Throwable exception) {
            this.type = type;
            this.metadata = metadata;
            this.threadName = threadName;
            this.exception = exception;
        }
    }

    public final List<Entry> events = new ArrayList<>();

    public synchronized void persistNonFatalEvent(Throwable exception, Thread thread, String type, EventMetadata metadata, boolean includeAllThreads) {
        this.events.add(new Entry(type, metadata, thread.getName(), exception));
    }
}
