// Stand-in for OkHttp's unreadable response body: keeps the content type and length of a body whose
// bytes were taken away.
package unnamed;

public final class oo3 extends vm2 {
    private final Object contentType;
    private final long contentLength;

    public oo3(Object contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public Object b() {
        return this.contentType;
    }

    @Override
    public long a() {
        return this.contentLength;
    }
}
