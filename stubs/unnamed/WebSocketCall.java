// Stand-in for OkHttp's Call as the WebSocket connect uses it: release() gives up the call.
package unnamed;

public interface WebSocketCall {
    void release();
}
