// Stand-in for the tag-manager script runtime's API registry: the factories of the APIs that a script's
// require loads, by name.
package unnamed;

import java.util.HashMap;

public final class ApiRegistry {
    public final HashMap factories = new HashMap();
}
