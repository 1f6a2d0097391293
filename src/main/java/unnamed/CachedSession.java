package unnamed;

/**
 * A read of the bet operation log: the operations by id, newest first (first), and the time of the
 * log's last write (second), which an append hands back.
 */
public final class CachedSession {
    public final Object first;
    public final Object second;

    public CachedSession(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
