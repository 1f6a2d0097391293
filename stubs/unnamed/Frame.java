// Stand-in for OkHttp's Http2Stream as a connection's listener gets it: a stream of the connection,
// which the listener may close with an error code (RST_STREAM through the connection's writer).
package unnamed;

import java.io.IOException;

public final class Frame {
    public final Http2Connection connection;
    public final int id;
    public ErrorCode errorCode;

    public Frame(Http2Connection connection, int id) {
        this.connection = connection;
        this.id = id;
    }

    /** Closes the stream once: a second close, or one after the connection shut down, sends nothing. */
    public void close(ErrorCode code) {
        synchronized (this) {
            if (errorCode != null) {
                return;
            }
            errorCode = code;
        }
        if (connection.isShutdown) {
            return;
        }
        try {
            connection.writer.rstStream(id, code);
        } catch (IOException ignored) {
        }
    }
}
