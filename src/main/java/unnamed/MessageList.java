package unnamed;

import java.util.List;

/**
 * A chat's message groups shown from offset, the index of the first shown one (SwitchTask kind 14,
 * which nothing constructs: guess from that caller).
 */
public final class MessageList {
    public final List groups;
    public int offset;

    public MessageList(List groups) {
        this.groups = groups;
    }

    public int indexOf(Object marker) {
        return groups.indexOf(marker);
    }

    /** Moves the first shown group by delta (kind 14 passes an index relative to offset). */
    public void scrollTo(int delta) {
        offset += delta;
    }
}
