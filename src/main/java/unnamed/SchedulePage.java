/*
 * Immutable record of nine fields with structural equals, a hashCode built from all of them, and a
 * labeled toString. The constructor stores its parameters under different field names, so the
 * constructor is the place to check which argument lands in which field.
 */
package unnamed;

import org.json.JSONObject;

public final class SchedulePage {
    public final String user;


    public final long token;

    public final long filter;

    public final String tournament;

    public final JSONObject saved;

    public final String cursor;


    public final String path;

    public final int through;


    public final boolean fresh;

    /**
     * Parameters map to fields in order: username to user, currentUserId to token, weekStartMs to
     * filter, opponentId to tournament, forecast to saved, forecastId to cursor, sprintsPerDay to
     * through and readOnly to fresh; path keeps its name.
     */
    public SchedulePage(String username, long currentUserId, long weekStartMs, String opponentId, JSONObject forecast, String forecastId, String path, int sprintsPerDay, boolean readOnly) {
        this.user = username;
        this.token = currentUserId;
        this.filter = weekStartMs;
        this.tournament = opponentId;
        this.saved = forecast;
        this.cursor = forecastId;
        this.path = path;
        this.through = sprintsPerDay;
        this.fresh = readOnly;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SchedulePage)) {
                return false;
            }
            SchedulePage other = (SchedulePage) obj;
            // All nine fields must match. path is compared by calling this.path.equals, so a null
            // path on this page throws. saved relies on JSONObject equality, which org.json does
            // not override, so only the same instance matches.
            if (ObjectUtils.areEqual(this.user, other.user) && this.token == other.token && this.filter == other.filter && ObjectUtils.areEqual(this.tournament, other.tournament) && ObjectUtils.areEqual(this.saved, other.saved) && ObjectUtils.areEqual(this.cursor, other.cursor) && this.path.equals(other.path) && this.through == other.through && this.fresh == other.fresh) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.user;
        int i = 0;
        // Fields are folded in declaration order with factor 31 through the MiscUtils helpers.
        // Absent user, tournament, saved and cursor contribute 0, and fresh adds Boolean.hashCode
        // last (1231 for true, 1237 for false).
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        long j = this.token;
        int combineLongHash = MiscUtils.combineLongHash(hashCode, 31, j);
        long j2 = this.filter;
        int combineLongHash2 = MiscUtils.combineLongHash(combineLongHash, 31, j2);
        String tournament = this.tournament;
        int where = combineLongHash2 + (tournament == null ? 0 : tournament.hashCode());
        JSONObject forecast = this.saved;
        int where2 = ((where * 31) + (forecast == null ? 0 : forecast.hashCode())) * 31;
        String str2 = this.cursor;
        if (str2 != null) {
            i = str2.hashCode();
        }
        int str22 = MiscUtils.combineStringHash((where2 + i) * 31, 31, this.path);
        int here2 = MiscUtils.combineIntHash(this.through, str22, 31);
        boolean theSame = this.fresh;
        return Boolean.hashCode(theSame) + here2;
    }

    @Override
    public final String toString() {
        // The text is labeled NavigationRead rather than with the class name.
        StringBuilder sb = new StringBuilder("NavigationRead(user=");
        sb.append(this.user);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", filter=");
        sb.append(this.filter);
        sb.append(", tournament=");
        sb.append(this.tournament);
        sb.append(", saved=");
        sb.append(this.saved);
        sb.append(", cursor=");
        // JsonFields.append writes the cursor and the path, with the labels passed between them;
        // through is appended after it.
        JsonFields.append(sb, this.cursor,
                ", path=",
                this.path,
                ", through=");
        sb.append(this.through);
        sb.append(", fresh=");
        sb.append(this.fresh);
        sb.append(")");
        return sb.toString();
    }
}
