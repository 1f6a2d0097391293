// Stand-in for OkHttp's RealWebSocket.Streams: the source and sink a WebSocket reads and writes after the upgrade.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class WebSocketCallbackHolder implements Closeable {
    public final BodySource source;
    public final Closeable2 sink;

    public WebSocketCallbackHolder(HttpExchange exchange) {
        this.source = exchange.source;
        this.sink = exchange.sink;
    }

    @Override
    public void close() throws IOException {
        Splitter.closeQuietly(source);
        Splitter.closeQuietly(sink);
    }
}
