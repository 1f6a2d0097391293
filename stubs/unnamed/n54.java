// Stand-in for the tag-manager script runtime's command list: the commands it knows, by id. The stand-in
// runtime registers none.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class n54 {
    /** The commands by id. */
    public static final Map y0 = new HashMap();

    public final int id;
    public final String name;

    public n54(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
