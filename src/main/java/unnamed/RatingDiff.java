package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * The players whose score or place changed between two loads of the same rating tab, by player
 * id, and whether any place changed. The empty diff highlights nothing.
 */
public final class RatingDiff {
    public final Set changedScoreIds;
    public final Set changedPlaceIds;
    public final boolean placesChanged;

    public RatingDiff(Set changedScoreIds, Set changedPlaceIds, boolean placesChanged) {
        this.changedScoreIds = changedScoreIds;
        this.changedPlaceIds = changedPlaceIds;
        this.placesChanged = placesChanged;
    }

    public RatingDiff() {
        this(SetsKt.emptySet(), SetsKt.emptySet(), false);
    }
}
