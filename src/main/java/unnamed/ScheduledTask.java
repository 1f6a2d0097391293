/*
 * Runs one of three repeating jobs and returns the delay before the next run. Kind 0 delegates to
 * a PeriodicJob and returns whatever its execute call returns. Kind 1 sends an HTTP/2 ping and any
 * other kind sends a WebSocket ping; these return the stored period, except that kind 1 returns -1
 * once it has closed the connection for a missing pong. Both ping paths read and update their
 * counters under the connection's lock and do the actual write outside it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.io.IOException;
import java.net.SocketTimeoutException;

public final class ScheduledTask implements Function0 {
    public final int kind;
    /**
     * Returned as the next delay by the ping paths, and passed to the job as its argument in kind
     * 0.
     */
    public final long period;
    public final Object target;

    public ScheduledTask(int i, long j, Object obj) {
        this.kind = i;
        this.target = obj;
        this.period = j;
    }

    @Override
    public final Object invoke() {
        FrameWriter connection;
        int i = this.kind;
        long j = this.period;
        Object obj = this.target;
        switch (i) {
            case 0:
                PeriodicSource source = (PeriodicSource) obj;
                return ((PeriodicJob) source).execute(j);
            case 1:
                Http2Connection http2Connection = (Http2Connection) obj;
                boolean missingPong;
                // A ping is only sent when every earlier ping got its pong
                synchronized (http2Connection) {
                    long j2 = http2Connection.pongsReceived;
                    long j3 = http2Connection.pingsSent;
                    // Example: pingsSent 3 and pongsReceived 2 means one ping is still unanswered,
                    // so no new ping is sent and the connection is closed instead.
                    if (j2 < j3) {
                        missingPong = true;
                    } else {
                        http2Connection.pingsSent = j3 + 1;
                        missingPong = false;
                    }
                }
                if (missingPong) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    http2Connection.close(errorCode, errorCode, null);
                    // Once the connection has been closed, -1 is returned instead of the period.
                    return -1L;
                }
                try {
                    http2Connection.writer.ping(1, 0, false);
                } catch (IOException e) {
                    ErrorCode errorCode2 = ErrorCode.PROTOCOL_ERROR;
                    http2Connection.close(errorCode2, errorCode2, e);
                }
                return j;
            default:
                WebSocketClient webSocketClient = (WebSocketClient) obj;
                int i2;
                synchronized (webSocketClient) {
                    // A failed socket, or one without a writer, returns the period without sending
                    // a ping.
                    if (webSocketClient.failed) {
                        return j;
                    }
                    connection = webSocketClient.writer;
                    if (connection == null) {
                        return j;
                    }
                    // -1 means no ping is still waiting for its pong
                    i2 = webSocketClient.awaitingPong ? webSocketClient.sentPings : -1;
                    webSocketClient.sentPings++;
                    webSocketClient.awaitingPong = true;
                }
                if (i2 != -1) {
                    // The count in the message is i2 - 1. For example, sentPings 4 while still
                    // awaiting a pong reports 3 successful ping/pongs.
                    WebSocketClient.failWebSocket(webSocketClient, new SocketTimeoutException("sent ping but didn't receive pong within " + webSocketClient.pingIntervalMillis + "ms (after " + (i2 - 1) + " successful ping/pongs)"), null, 2);
                } else {
                    try {
                        ByteSequence payload = ByteSequence.EMPTY;
                        // opcode 9 is a ping frame
                        connection.writeControlFrame(9, payload);
                    } catch (IOException e2) {
                        WebSocketClient.failWebSocket(webSocketClient, e2, null, 2);
                    }
                }
                return Long.valueOf(j);
        }
    }
}
