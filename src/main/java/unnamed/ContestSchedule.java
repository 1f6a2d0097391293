package unnamed;

/**
 * The next contest's state line (ValueWrapper kind 11): the contest day's state ("scheduled",
 * "preparing", "waiting_data", "skipped"...), when it starts (epoch millis, or null), and whether the
 * start time is shown.
 */
public final class ContestSchedule {
    public final String state;
    public final Long startsAt;
    public final boolean showTime;

    public ContestSchedule(String state, Long startsAt, boolean showTime) {
        this.state = state;
        this.startsAt = startsAt;
        this.showTime = showTime;
    }
}
