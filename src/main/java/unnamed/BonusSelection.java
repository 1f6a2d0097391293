package unnamed;

import java.util.Set;

/**
 * The ids of the bonus options chosen so far.
 */
public final class BonusSelection {
    public final Set selectedIds;

    public BonusSelection(Set selectedIds) {
        this.selectedIds = selectedIds;
    }
}
