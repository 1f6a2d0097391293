// Stand-in for AndroidX DataStore's Serializer: the value a new store starts with, and how a stored
// value is read from its file and written back.
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

public interface StoreCodec {
    Object defaultValue();

    Object readFrom(FileInputStream stream) throws IOException;

    void writeTo(Object value, OutputSink sink) throws IOException;
}
