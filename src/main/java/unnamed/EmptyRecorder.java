/*
 * A Recorder that keeps nothing: record discards its arguments, size is always 0 and entries is
 * the shared immutable empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyRecorder extends Recorder {
    @Override
    public final void record(MetadataKey bundleVersion, ContextFormatter resourceProvider) {
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final Set entries() {
        return Collections.EMPTY_SET;
    }
}
