// Stand-in for OkHttp's RealWebSocket.WriterTask: writes the WebSocket's queued frames, one per run.
package unnamed;

public final class PingTask extends Task {
    public final WebSocketClient webSocket;

    public PingTask(WebSocketClient webSocket) {
        super(webSocket.name + " writer", true);
        this.webSocket = webSocket;
    }

    @Override
    public long execute() {
        try {
            if (webSocket.writeOneFrame()) {
                return 0L;
            }
        } catch (java.io.IOException e) {
            WebSocketClient.failWebSocket(webSocket, e, null, 6);
        }
        return -1L;
    }
}
