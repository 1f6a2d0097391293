// Stand-in for the Play services tag runtime's error value: what a failed evaluation returns.
package unnamed;

public final class JsError extends JsValue {
    public JsError(String message) {
        super(message);
    }
}
