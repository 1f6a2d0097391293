// Stand-in for protobuf-lite's AbstractMessageLite.Builder.addAll: adds a repeated field's new values to
// its list, refusing a null value.
package unnamed;

import java.util.List;

public final class LayoutModifier {
    public static void addAll(List values, List target) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + target.size() + " is null.");
            }
        }
        target.addAll(values);
    }
}
