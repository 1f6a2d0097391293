// Stand-in for OkHttp's unreadable response body: keeps the content type and length of a body whose
// bytes were taken away.
package unnamed;

public final class UnreadableResponseBody extends ResponseBody {
    private final Object contentType;
    private final long contentLength;

    public UnreadableResponseBody(Object contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public Object contentType() {
        return this.contentType;
    }

    @Override
    public long contentLength() {
        return this.contentLength;
    }
}
