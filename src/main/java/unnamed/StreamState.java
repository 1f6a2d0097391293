package unnamed;

/**
 * Why a live quote stream ended, as the stream's telemetry notes report it by name: its collect
 * completed, or the screen was hidden, its owner changed, its lifecycle dropped below RESUMED, its
 * scope was disposed, or it was cancelled for none of these; or why its socket closed (SocketListener):
 * the server closed it or the transport failed.
 */
public enum StreamState {
    STREAM_COMPLETED,
    HIDDEN,
    OWNER_CHANGED,
    LIFECYCLE_STOPPED,
    SCOPE_DISPOSED,
    CANCELLED_UNKNOWN,
    REMOTE_CLOSE,
    TRANSPORT_FAILURE
}
