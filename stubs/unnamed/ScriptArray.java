// Stand-in for the tag-manager script runtime's array value.
package unnamed;

import java.util.ArrayList;

public final class ScriptArray implements ScriptValue {
    public final ArrayList elements = new ArrayList();

    /** The length. */
    public final int length() {
        return this.elements.size();
    }

    /** The element at index, or undefined where none is set. */
    public final ScriptValue get(int index) {
        Object value = index < this.elements.size() ? this.elements.get(index) : null;
        return value == null ? ScriptValue.UNDEFINED : (ScriptValue) value;
    }

    public Double asNumber() {
        return this.elements.size() == 1 ? get(0).asNumber() : this.elements.isEmpty() ? 0.0 : Double.NaN;
    }

    public String asString() {
        StringBuilder text = new StringBuilder();
        for (int index = 0; index < this.elements.size(); index++) {
            if (index > 0) {
                text.append(',');
            }
            ScriptValue value = get(index);
            if (!(value instanceof ScriptUndefined) && !(value instanceof ScriptNull)) {
                text.append(value.asString());
            }
        }
        return text.toString();
    }

    public Boolean asBoolean() { return Boolean.TRUE; }
}
