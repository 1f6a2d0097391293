package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The matches screen's live matches holder (LiveMatches.rememberLiveMatches), one per competition:
 * whether live sorting is on, and the cursor of the live feed it last took (LiveFilterEffect).
 * While active, events whose display expiry lies before the cursor's time are left out (guess from
 * LiveMatch.displayExpiresAt); inactive, every event passes.
 */
public final class LiveMatchesState {
    public final String competitionId;
    public boolean active;
    public LiveCursor cursor;

    public LiveMatchesState(String competitionId) {
        this.competitionId = competitionId;
    }

    /** The events of the live feed that the holder shows, in their order. */
    public static final List filterEvents(LiveMatchesState state, List events) {
        LiveCursor cursor = state.cursor;
        if (!state.active || cursor == null) {
            return events;
        }
        ArrayList shown = new ArrayList<>();
        for (Object item : events) {
            Long expiresAt = ((LiveMatch) item).displayExpiresAt;
            if (expiresAt == null || expiresAt >= cursor.timestamp) {
                shown.add(item);
            }
        }
        return shown;
    }

    /** The same filter under the name MatchListContent calls it by. */
    public static final List lookup(LiveMatchesState state, List events) {
        return filterEvents(state, events);
    }
}
