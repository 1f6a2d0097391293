// Stand-in for the tag-manager script runtime's object value: named properties.
package unnamed;

import java.util.HashMap;

public class ScriptObject implements ScriptValue {
    /** The properties by name. */
    public final HashMap properties = new HashMap();

    /** The property name, or undefined. */
    public final ScriptValue get(String name) {
        Object value = this.properties.get(name);
        return value == null ? ScriptValue.UNDEFINED : (ScriptValue) value;
    }

    public Double asNumber() { return Double.NaN; }

    public String asString() { return "[object Object]"; }

    public Boolean asBoolean() { return Boolean.TRUE; }
}
