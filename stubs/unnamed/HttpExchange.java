// Stand-in for OkHttp's Exchange: the connection's streams behind one response, handed to a WebSocket on upgrade.
package unnamed;

public final class HttpExchange {
    public final DataSource source;
    public final DataSink sink;

    public HttpExchange(DataSource source, DataSink sink) {
        this.source = source;
        this.sink = sink;
    }

    public BodySource bodySource() {
        return source;
    }

    public Closeable2 bodyCloseable() {
        return sink;
    }
}
