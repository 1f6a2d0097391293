package unnamed;

/** The matches screen's live matches holder, remembered per competition. */
public final class LiveMatches {
    private LiveMatches() {
    }

    /** The holder of competitionId (a new one when the id changes), marked active or not. */
    public static final LiveMatchesState rememberLiveMatches(boolean active, String competitionId, Composer composer) {
        boolean changed = composer.changed(competitionId);
        Object holder = composer.rememberedValue();
        if (changed || holder == SlotTable.EMPTY) {
            holder = new LiveMatchesState(competitionId);
            composer.updateRememberedValue(holder);
        }
        LiveMatchesState state = (LiveMatchesState) holder;
        state.active = active;
        return state;
    }
}
