// Stand-in for OkHttp's Http2Writer: writes HTTP/2 frames (RFC 7540 4.1) to the connection's sink.
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Unlike OkHttp's writer, these methods never check whether the writer is closed before writing to
 * the sink; goAway sends no debug data, and neither goAway nor rstStream rejects an error code
 * whose httpCode is -1.
 */
public final class Http2Writer {
    public final DataSink sink;

    public Http2Writer(DataSink sink) {
        this.sink = sink;
    }

    public synchronized void ping(int payload1, int payload2, boolean ack) throws IOException {
        ByteBuffer frame = ByteBuffer.allocate(17);
        frame.put((byte) 0).put((byte) 0).put((byte) 8).put((byte) 6).put((byte) (ack ? 1 : 0)).putInt(0);
        frame.putInt(payload1).putInt(payload2);
        sink.write(frame.array());
        sink.flush();
    }

    public synchronized void windowUpdate(int streamId, long windowSizeIncrement) throws IOException {
        if (windowSizeIncrement == 0L || windowSizeIncrement > 0x7fffffffL) {
            throw new IllegalArgumentException("windowSizeIncrement == 0 || windowSizeIncrement > 0x7fffffffL: " + windowSizeIncrement);
        }
        ByteBuffer frame = ByteBuffer.allocate(13);
        frame.put((byte) 0).put((byte) 0).put((byte) 4).put((byte) 8).put((byte) 0).putInt(streamId & 0x7fffffff);
        frame.putInt((int) windowSizeIncrement);
        sink.write(frame.array());
        sink.flush();
    }

    public synchronized void goAway(int lastStreamId, ErrorCode errorCode) throws IOException {
        ByteBuffer frame = ByteBuffer.allocate(17);
        frame.put((byte) 0).put((byte) 0).put((byte) 8).put((byte) 7).put((byte) 0).putInt(0);
        frame.putInt(lastStreamId).putInt(errorCode.httpCode);
        sink.write(frame.array());
        sink.flush();
    }

    public synchronized void rstStream(int streamId, ErrorCode errorCode) throws IOException {
        ByteBuffer frame = ByteBuffer.allocate(13);
        frame.put((byte) 0).put((byte) 0).put((byte) 4).put((byte) 3).put((byte) 0).putInt(streamId & 0x7fffffff);
        frame.putInt(errorCode.httpCode);
        sink.write(frame.array());
        sink.flush();
    }
}
