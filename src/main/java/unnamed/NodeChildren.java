package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The children's item lists that MultiRoleHolder's list role puts ahead of its upstream list: index is
 * the child whose items lead (-1 for none), base the position the children's items start at.
 */
public final class NodeChildren {
    public final List<List> groups = new ArrayList<>();
    public int index = -1;
    public int base;

    /** The position of child index's first item: base plus the sizes of the children before it. */
    public int offsetOf(int index, int base) {
        int offset = base;
        for (int i = 0; i < index; i++) {
            offset += groups.get(i).size();
        }
        return offset;
    }
}
