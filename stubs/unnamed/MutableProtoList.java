// Stand-in for protobuf-lite's AbstractProtobufList: a repeated field's list and whether it may still be
// changed (a message's parsed or default lists are frozen).
package unnamed;

import java.util.AbstractList;

public abstract class MutableProtoList extends AbstractList implements ProtoListType {
    public boolean mutable = true;

    public final void ensureIsMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
