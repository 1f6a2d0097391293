// Stand-in for the Play services tag runtime's script value: a value that a script call takes and
// returns (a number, a string, a boolean, an array, a function or an error).
package unnamed;

public class JsValue {
    public final Object value;

    public JsValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
