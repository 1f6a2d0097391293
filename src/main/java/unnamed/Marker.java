package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Takes the next count bytes of a source into the implementer's buffer.
 */
public interface Marker {
    void readInto(InputStream source, int count) throws IOException;
}
