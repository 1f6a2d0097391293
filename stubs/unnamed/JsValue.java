// Stand-in for the Play services tag runtime's script value: a value that a script call takes and
// returns (a number, a string, a boolean, an array, a function or an error).
package unnamed;

public class JsValue {
    /** The undefined value. */
    public static final JsValue UNDEFINED = new JsValue(null);

    public final Object value;

    public JsValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /** The value as a string, as a script's String() gives it. */
    public String asString() {
        return this == UNDEFINED ? "undefined" : String.valueOf(value);
    }
}
