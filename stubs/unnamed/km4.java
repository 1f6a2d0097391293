// Stand-in for Flogger's metadata keys `km4` (raw name) that a backend adds to each message as context:
// the keys it writes after the message.
package unnamed;

import java.util.Set;

public final class km4 {
    public final Set keys;

    public km4(Set keys) {
        this.keys = keys;
    }
}
