// Stand-in for the tag-manager script runtime's object value: named properties.
package unnamed;

import java.util.HashMap;

public class i44 implements n44 {
    /** The properties by name. */
    public final HashMap n = new HashMap();

    /** The property name, or undefined. */
    public final n44 j(String name) {
        Object value = this.n.get(name);
        return value == null ? n44.g : (n44) value;
    }

    public Double i() { return Double.NaN; }

    public String f() { return "[object Object]"; }

    public Boolean d() { return Boolean.TRUE; }
}
