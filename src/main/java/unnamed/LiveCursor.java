package unnamed;

/** Where the live match feed stands: its cursor token and the time it was taken. */
public final class LiveCursor {
    public final String token;
    public final long timestamp;

    public LiveCursor(String token, long timestamp) {
        this.token = token;
        this.timestamp = timestamp;
    }
}
