package unnamed;

import java.util.List;

/**
 * The organizer's tournaments as the results screen lists them: one JSON object per tournament,
 * each with its "id".
 */
public final class TournamentList {
    public final List items;

    public TournamentList(List items) {
        this.items = items;
    }
}
