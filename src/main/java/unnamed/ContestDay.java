package unnamed;

import java.util.List;

/**
 * A contest day as the server describes it: whether the day is enabled, its date (yyyy-MM-dd),
 * its state and the reason for it, when it is prepared and when it was last checked (epoch ms, or
 * null), and the names of its enabled leagues.
 */
public final class ContestDay {
    public final boolean enabled;
    public final String date;
    public final String state;
    public final String reason;
    public final Long prepareAt;
    public final Long checkedAt;
    public final List<String> leagues;

    public ContestDay(boolean enabled, String date, String state, String reason, Long prepareAt, Long checkedAt, List<String> leagues) {
        this.enabled = enabled;
        this.date = date;
        this.state = state;
        this.reason = reason;
        this.prepareAt = prepareAt;
        this.checkedAt = checkedAt;
        this.leagues = leagues;
    }
}
