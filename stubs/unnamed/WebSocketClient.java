// Stand-in for OkHttp's RealWebSocket: after MultiRoleHolder's upgrade it reads frames through its reader, queues
// messages and close frames for its writer task, answers pings and fails once on the first error.
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.Random;

public final class WebSocketClient {
    public final String key;
    public final WebSocketListener listener;
    public final Random random;
    public final long pingIntervalMillis;
    public final long minimumDeflateSize;
    public final TaskQueue taskQueue = new TaskQueue();
    public final ArrayDeque<Object> messageQueue = new ArrayDeque<>();
    public final ArrayDeque<ByteSequence> pongQueue = new ArrayDeque<>();
    public ExtensionConfig extensions;
    public String name;
    public WebSocketCallbackHolder streams;
    public FrameWriter writer;
    public PingTask writerTask;
    public FrameReader reader;
    public int receivedCloseCode = -1;
    public boolean enqueuedClose;
    public boolean failed;
    public boolean awaitingPong;
    public int sentPings;

    public WebSocketClient(String key, WebSocketListener listener, Random random, long pingIntervalMillis, long minimumDeflateSize) {
        this.key = key;
        this.listener = listener;
        this.random = random;
        this.pingIntervalMillis = pingIntervalMillis;
        this.minimumDeflateSize = minimumDeflateSize;
    }

    /** The server must switch protocols and answer the key (RFC 6455 4.2.2); returns the exchange to read and write. */
    public HttpExchange checkUpgradeSuccess(HttpResponse response) throws IOException {
        if (response.code != 101) {
            throw new ProtocolException("Expected HTTP 101 response but was '" + response.code + "'");
        }
        if (!"Upgrade".equalsIgnoreCase(response.header("Connection"))) {
            throw new ProtocolException("Expected 'Connection' header value 'Upgrade' but was '" + response.header("Connection") + "'");
        }
        if (!"websocket".equalsIgnoreCase(response.header("Upgrade"))) {
            throw new ProtocolException("Expected 'Upgrade' header value 'websocket' but was '" + response.header("Upgrade") + "'");
        }
        String accept = response.header("Sec-WebSocket-Accept");
        String expected;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8));
            expected = Base64.getEncoder().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        if (!expected.equals(accept)) {
            throw new ProtocolException("Expected 'Sec-WebSocket-Accept' header value '" + expected + "' but was '" + accept + "'");
        }
        if (response.exchange == null) {
            throw new ProtocolException("Web Socket exchange missing: bad interceptor?");
        }
        return response.exchange;
    }

    /**
     * Unlike RealWebSocket, this stub queues every text with no size limit. RealWebSocket closes
     * with 1001 and returns false once the queued bytes would pass 16 MiB.
     */
    public synchronized boolean send(String text) {
        if (failed || enqueuedClose) {
            return false;
        }
        messageQueue.add(ByteSequence.encodeUtf8(text));
        runWriter();
        return true;
    }

    /**
     * Unlike RealWebSocket, this stub checks neither the close code nor the reason length.
     * RealWebSocket throws IllegalArgumentException for an invalid code or a reason over 123
     * bytes, and it also schedules a cancel after a timeout, which this stub never does.
     */
    public synchronized boolean close(int code, String reason) {
        if (failed || enqueuedClose) {
            return false;
        }
        byte[] text = reason == null ? new byte[0] : reason.getBytes(StandardCharsets.UTF_8);
        byte[] payload = new byte[text.length + 2];
        payload[0] = (byte) (code >> 8);
        payload[1] = (byte) code;
        System.arraycopy(text, 0, payload, 2, text.length);
        enqueuedClose = true;
        messageQueue.add(new Object[]{new ByteSequence(payload)});
        runWriter();
        return true;
    }

    private void runWriter() {
        if (writerTask != null) {
            taskQueue.schedule(writerTask, 0L);
        }
    }

    /** Writes the next pong, message or close frame; false once nothing is left to write. */
    public boolean writeOneFrame() throws IOException {
        FrameWriter frameWriter;
        ByteSequence pong;
        Object message;
        synchronized (this) {
            if (failed || writer == null) {
                return false;
            }
            frameWriter = writer;
            pong = pongQueue.poll();
            message = pong == null ? messageQueue.poll() : null;
            if (pong == null && message == null) {
                return false;
            }
        }
        if (pong != null) {
            frameWriter.writeControlFrame(10, pong);
        } else if (message instanceof ByteSequence) {
            frameWriter.writeMessageFrame(1, (ByteSequence) message);
        } else {
            frameWriter.writeControlFrame(8, (ByteSequence) ((Object[]) message)[0]);
        }
        return true;
    }

    public void onReadMessage(String text) {
        listener.onMessage(this, text);
    }

    public synchronized void onReadPing(ByteSequence payload) {
        if (failed || enqueuedClose && messageQueue.isEmpty()) {
            return;
        }
        pongQueue.add(payload);
        runWriter();
    }

    public synchronized void onReadPong() {
        awaitingPong = false;
    }

    /**
     * Unlike this stub, RealWebSocket throws IllegalStateException on a second close frame. It
     * also calls onClosed when its own close is already sent and nothing is left queued.
     */
    public void onReadClose(int code, String reason) {
        synchronized (this) {
            receivedCloseCode = code;
        }
        listener.onClosing(this, code, reason);
        close(code, reason);
    }

    /** mask bit 2 leaves response null, as OkHttp's default argument does. */
    public static void failWebSocket(WebSocketClient webSocket, Exception e, HttpResponse response, int mask) {
        if ((mask & 2) != 0) {
            response = null;
        }
        synchronized (webSocket) {
            if (webSocket.failed) {
                return;
            }
            webSocket.failed = true;
        }
        try {
            webSocket.listener.onFailure(webSocket, e, response);
        } finally {
            webSocket.releaseResources();
        }
    }

    public void releaseResources() {
        WebSocketCallbackHolder held;
        synchronized (this) {
            held = streams;
            streams = null;
        }
        taskQueue.shutdown();
        if (held != null) {
            Splitter.closeQuietly(held);
        }
    }
}
