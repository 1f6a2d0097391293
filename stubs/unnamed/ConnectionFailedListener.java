package unnamed;

/** Stand-in for Google Play services' connection-failed listener (outside code), told the error code. */
public interface ConnectionFailedListener {
    void onConnectionFailed(int errorCode);
}
