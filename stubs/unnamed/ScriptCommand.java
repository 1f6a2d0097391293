// Stand-in for the tag-manager script runtime's command list: the commands it knows, by id. The stand-in
// runtime registers none.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ScriptCommand {
    /** The commands by id. */
    public static final Map BY_ID = new HashMap();

    public final int id;
    public final String name;

    public ScriptCommand(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
