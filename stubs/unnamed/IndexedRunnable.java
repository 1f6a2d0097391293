package unnamed;

/**
 * Stand-in for the user-data write of Crashlytics' UserMetadata (outside code), by kind; kind 15,
 * the only one constructed (TaskDispatcher's kind 5), writes the user id if it changed since the
 * last write, and clears its mark.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        MetadataStore store = (MetadataStore) this.target;
        String id;
        synchronized (store.userId) {
            if (!store.userId.isMarked()) {
                return;
            }
            id = (String) store.userId.getReference();
            store.userId.set(id, false);
        }
        store.writtenUserId = id;
    }
}
