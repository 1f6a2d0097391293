package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * Stand-in for Crashlytics' UserMetadata (outside code): the user id, marked while it is not yet
 * written, and the workers its disk writes run on.
 */
public final class MetadataStore {
    public final AtomicMarkableReference userId = new AtomicMarkableReference(null, false);
    public final Object workers;

    public MetadataStore(Object workers) {
        this.workers = workers;
    }
}
