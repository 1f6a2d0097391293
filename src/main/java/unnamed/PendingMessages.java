package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Message groups not yet confirmed, with the state they are sent in (SwitchTask kind 14, which
 * nothing constructs: guess from that caller).
 */
public final class PendingMessages {
    public final List groups;
    private final Object state;

    public PendingMessages(List groups, Object state) {
        this.groups = groups;
        this.state = state;
    }

    /** The pending groups that join no group yet or the given one. */
    public List forGroup(Integer groupId) {
        ArrayList found = new ArrayList();
        for (Object item : groups) {
            Integer id = ((MessageGroup) item).groupId;
            if (id == null || id.equals(groupId)) {
                found.add(item);
            }
        }
        return found;
    }

    public Object state() {
        return state;
    }
}
