// Stand-in for the Play services tag runtime's number value.
package unnamed;

public final class JsNumber extends JsValue {
    public JsNumber(double value) {
        super(value);
    }
}
