// Stand-in for Compose's Pending (a composer's pending group moves): the key infos (KeyedEntry) of the groups it
// may reuse, which GroupingTask groups by key.
package unnamed;

import java.util.ArrayList;

public final class GroupRecord {
    public final ArrayList entries;

    public GroupRecord(ArrayList entries) {
        this.entries = entries;
    }
}
