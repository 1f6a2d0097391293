// Stand-in for the tag-manager script runtime's array value.
package unnamed;

import java.util.ArrayList;

public final class k04 implements n44 {
    public final ArrayList elements = new ArrayList();

    /** The length. */
    public final int q() {
        return this.elements.size();
    }

    /** The element at index, or undefined where none is set. */
    public final n44 r(int index) {
        Object value = index < this.elements.size() ? this.elements.get(index) : null;
        return value == null ? n44.g : (n44) value;
    }

    public Double i() {
        return this.elements.size() == 1 ? r(0).i() : this.elements.isEmpty() ? 0.0 : Double.NaN;
    }

    public String f() {
        StringBuilder text = new StringBuilder();
        for (int index = 0; index < this.elements.size(); index++) {
            if (index > 0) {
                text.append(',');
            }
            n44 value = r(index);
            if (!(value instanceof t44) && !(value instanceof k44)) {
                text.append(value.f());
            }
        }
        return text.toString();
    }

    public Boolean d() { return Boolean.TRUE; }
}
