package unnamed;

/**
 * One answer of a conditional GET: the status, the body (empty when there is none), the
 * validators the server sent (ETag and Last-Modified, null when absent) and its Retry-After in
 * milliseconds (0 when absent).
 */
public final class HttpResult {
    public final int status;
    public final byte[] body;
    public final String etag;
    public final String lastModified;
    public final long retryAfterMillis;

    public HttpResult(int status, byte[] body, String etag, String lastModified, long retryAfterMillis) {
        this.status = status;
        this.body = body;
        this.etag = etag;
        this.lastModified = lastModified;
        this.retryAfterMillis = retryAfterMillis;
    }
}
