package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * Stand-in for Crashlytics' UserMetadata (outside code): the user id, marked while it is not yet
 * written, the workers its writes run on (CrashlyticsWorkers) and the id last written. The
 * session's user-data file is not part of this build, so the written id is kept here.
 */
public final class MetadataStore {
    public final AtomicMarkableReference userId = new AtomicMarkableReference(null, false);
    public final Object workers;
    public volatile String writtenUserId;

    public MetadataStore(Object workers) {
        this.workers = workers;
    }
}
