package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * The organizer's daily results screen as ReviewDashboardUpdater and TournamentStatusContent read it: the last error,
 * whether a saved command waits to be sent (hasMore: ComposableLambda2 2 offers to send it again, isSaving while the
 * manager is busy), the loaded results page (success), whether the future contests' settings can be edited and their
 * default prize places (PauseSettingsContent 0), the tournaments listed (messages: one JSON object per tournament, each
 * with its "id"), whether the list was checked, whether the banner shows, and the tournament whose details are loaded.
 */
public final class DashboardState {
    public final String error;
    public final boolean hasMore;
    public final boolean isSaving;
    public final JSONObject success;
    public final boolean canEdit;
    public final int defaultPlaces;
    public final List messages;
    public final boolean checked;
    public final boolean showBanner;
    public final String activeEntryId;

    public DashboardState(String error, boolean hasMore, boolean isSaving, JSONObject success, boolean canEdit, int defaultPlaces,
            List messages, boolean checked, boolean showBanner, String activeEntryId) {
        this.error = error;
        this.hasMore = hasMore;
        this.isSaving = isSaving;
        this.success = success;
        this.canEdit = canEdit;
        this.defaultPlaces = defaultPlaces;
        this.messages = messages;
        this.checked = checked;
        this.showBanner = showBanner;
        this.activeEntryId = activeEntryId;
    }
}
