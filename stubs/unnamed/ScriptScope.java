// Stand-in for the tag-manager script runtime's scope: its variables by name.
package unnamed;

import java.util.HashMap;

public final class ScriptScope {
    public final HashMap values = new HashMap();

    /** The variable name, or undefined. */
    public final ScriptValue get(String name) {
        Object value = this.values.get(name);
        return value == null ? ScriptValue.UNDEFINED : (ScriptValue) value;
    }

    /** Sets the variable name. */
    public final void set(String name, ScriptValue value) {
        this.values.put(name, value);
    }
}
