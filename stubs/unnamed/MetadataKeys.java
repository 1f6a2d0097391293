// Stand-in for Flogger's metadata keys that a backend adds to each message as context:
// the keys it writes after the message.
package unnamed;

import java.util.Set;

public final class MetadataKeys {
    public final Set keys;

    public MetadataKeys(Set keys) {
        this.keys = keys;
    }
}
