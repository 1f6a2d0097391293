// Stand-in for DataStore's CorruptionException: stored data that the serializer cannot read.
package unnamed;

import java.io.IOException;

public final class CorruptDataException extends IOException {
    public CorruptDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
