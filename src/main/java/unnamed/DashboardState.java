package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * The organizer's daily results screen as ReviewDashboardUpdater and TournamentStatusContent read it: the last error,
 * whether more tournaments can be loaded, the loaded results page (success), whether the future contests' settings can be
 * edited, the tournaments listed (messages: one JSON object per tournament, each with its "id"), whether the list was
 * checked, whether the banner shows, and the tournament whose details are loaded.
 */
public final class DashboardState {
    public final String error;
    public final boolean hasMore;
    public final JSONObject success;
    public final boolean canEdit;
    public final List messages;
    public final boolean checked;
    public final boolean showBanner;
    public final String activeEntryId;

    public DashboardState(String error, boolean hasMore, JSONObject success, boolean canEdit, List messages, boolean checked,
            boolean showBanner, String activeEntryId) {
        this.error = error;
        this.hasMore = hasMore;
        this.success = success;
        this.canEdit = canEdit;
        this.messages = messages;
        this.checked = checked;
        this.showBanner = showBanner;
        this.activeEntryId = activeEntryId;
    }
}
