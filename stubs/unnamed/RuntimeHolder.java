package unnamed;

/**
 * Stand-in for Google datatransport's TransportRuntime (outside code): the process's runtime and
 * its uploader. No transport stores events in this build, so an upload finds nothing to send.
 */
public final class RuntimeHolder {
    /** Sends a transport context's stored events to its backend. */
    public static final class Uploader {
        public void upload(TransportContext transportContext, int attemptNumber) {
        }
    }

    private static final RuntimeHolder INSTANCE = new RuntimeHolder();

    public final Uploader uploader = new Uploader();

    public static RuntimeHolder getInstance() {
        return INSTANCE;
    }
}
