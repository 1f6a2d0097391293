// Stand-in for OkHttp's WebSocketListener: what a WebSocket reports while it is open.
package unnamed;

public abstract class WebSocketListener {
    public void onOpen(WebSocketClient webSocket, HttpResponse response) {
    }

    public void onMessage(WebSocketClient webSocket, String text) {
    }

    public void onClosing(WebSocketClient webSocket, int code, String reason) {
    }

    public void onFailure(WebSocketClient webSocket, Throwable t, HttpResponse response) {
    }
}
