// Stand-in for protobuf-lite's Internal.LongList (a ProtobufList): a message's repeated long field.
package unnamed;

import java.util.List;

public interface ProtoListType extends List {
}
