// Stand-in for AndroidX DataStore's CorruptionException: a stored file that its serializer can't read.
package unnamed;

import java.io.IOException;

public final class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
