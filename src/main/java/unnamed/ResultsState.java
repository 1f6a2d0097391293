package unnamed;

/**
 * The state of the schedule section below the matches list: its status, "ready" while the schedule
 * is kept up to date (any other status shows that it is not being updated for now).
 */
public final class ResultsState {
    public final String status;

    public ResultsState(String status) {
        this.status = status;
    }
}
