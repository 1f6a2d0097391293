package unnamed;

import java.io.IOException;

/**
 * Takes the next count bytes of a source into the implementer's buffer.
 */
public interface Marker {
    void readInto(Source source, int count) throws IOException;
}
