/*
 * Abstract frame dispatcher with a shared no-op default; handle only throws NullPointerException
 * on a null sink.
 */
package unnamed;

public abstract class ActionHandler {
    public static final NoopHandler DEFAULT = new NoopHandler();

    public void handle(Http2Connection connection, ResponseSink sink) {
        if (sink == null) {
            throw null;
        }
    }

    public abstract void dispatch(Frame frame);
}
