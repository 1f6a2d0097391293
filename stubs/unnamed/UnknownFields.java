// Stand-in for protobuf-lite's UnknownFieldSetLite: the fields a message read without knowing
// them, as (tag, value) pairs in read order; the shared empty default is frozen.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UnknownFields {
    public static final UnknownFields DEFAULT_INSTANCE = new UnknownFields(false);

    public final List<Integer> tags = new ArrayList<>();
    public final List<Object> objects = new ArrayList<>();
    public boolean mutable;

    private UnknownFields(boolean mutable) {
        this.mutable = mutable;
    }

    public static UnknownFields newInstance() {
        return new UnknownFields(true);
    }

    public void addField(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        tags.add(tag);
        objects.add(value);
    }
}
