// Stand-in for Flogger's metadata recorder base: takes a key with its formatter, and tells how many
// entries it holds and which.
package unnamed;

import java.util.Set;

public abstract class Recorder {
    public abstract void record(MetadataKey key, ContextFormatter formatter);

    public abstract int size();

    public abstract Set entries();
}
