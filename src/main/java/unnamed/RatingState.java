package unnamed;

import java.util.Set;

/**
 * The rating list's shared row state (LeadersListContent hands it to each RatingListItem, from the
 * header's RatingDiff): whether rows animate their placement (a place changed), and the players
 * whose score changed since the baseline, whose numbers are highlighted.
 */
public final class RatingState {
    public final boolean animated;
    public final Set markedPlayers;

    public RatingState(boolean animated, Set markedPlayers) {
        this.animated = animated;
        this.markedPlayers = markedPlayers;
    }
}
