package unnamed;

/**
 * Told when a database connection has been opened.
 */
public interface ConnectionListener {
    void onConnected();
}
