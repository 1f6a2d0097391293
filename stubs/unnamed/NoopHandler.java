// Stand-in for OkHttp's Http2Connection.Listener.REFUSE_INCOMING_STREAMS: the listener a connection
// has by default, which refuses every stream the peer opens.
package unnamed;

public final class NoopHandler extends ActionHandler {
    @Override
    public void dispatch(Frame frame) {
        frame.close(ErrorCode.REFUSED_STREAM);
    }
}
