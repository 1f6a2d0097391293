package unnamed;

/**
 * Stand-in for Crashlytics' ReportQueue (outside code) as TaskDispatcher's kind 14 reads it: the
 * transport whose stored reports it sends at once.
 */
public final class TransportUploader {
    public final HeadersBuilder headersBuilder;

    public TransportUploader(HeadersBuilder headersBuilder) {
        this.headersBuilder = headersBuilder;
    }
}
