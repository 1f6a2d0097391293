// Stand-in for OkHttp's Http2Connection as its ping task uses it: counts pings and pongs, and closes with an
// error code (GOAWAY, then the sink).
package unnamed;

import java.io.IOException;

public final class Http2Connection {
    public final Http2Writer writer;
    public long pingsSent;
    public long pongsReceived;
    public int lastGoodStreamId;
    public boolean isShutdown;

    public Http2Connection(Http2Writer writer) {
        this.writer = writer;
    }

    public synchronized void onPong() {
        pongsReceived++;
    }

    public void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        synchronized (this) {
            if (isShutdown) {
                return;
            }
            isShutdown = true;
        }
        try {
            writer.goAway(lastGoodStreamId, connectionCode);
        } catch (IOException ignored) {
        }
        Splitter.closeQuietly(writer.sink);
    }
}
