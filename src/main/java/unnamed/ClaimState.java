package unnamed;

/**
 * The daily-bonus claim state that ClaimHolder holds: the bonus key it belongs to, a count that goes
 * up each time the key changes (screens key their remembered state on it), the contest the bonus is
 * for (null until it is published), the wheel response, whether the bonus was claimed, the error code
 * of a failed load or claim, the id of a reward still to be shown, and whether a request is running.
 */
public final class ClaimState {
    public final DailyBonusKey key;
    public final long count;
    public final ContestInfo contest;
    public final ClaimResponse response;
    public final boolean claimed;
    public final String errorCode;
    public final String selectedId;
    public final boolean loading;

    public ClaimState(DailyBonusKey key, long count, ContestInfo contest, ClaimResponse response, boolean claimed, String errorCode, String selectedId, boolean loading) {
        this.key = key;
        this.count = count;
        this.contest = contest;
        this.response = response;
        this.claimed = claimed;
        this.errorCode = errorCode;
        this.selectedId = selectedId;
        this.loading = loading;
    }

    /** A fresh state for key; the fields whose bit is set in defaults keep their initial value. */
    public ClaimState(DailyBonusKey key, long count, int defaults) {
        this(key, count, null, null, false, null, null, false);
    }

    /** Whether the wheel can be spun now: the bonus is available, not yet claimed and no request is running. */
    public boolean canClaim() {
        return response != null && "available".equals(response.status) && !claimed && !loading;
    }

    /**
     * A copy of state where each field whose bit is set in keep (bit 1 the count, bit 2 the response
     * and so on) keeps state's value and every other field takes the given one; the key and the
     * contest always stay.
     */
    public static ClaimState copy(ClaimState state, long count, ClaimResponse response, boolean claimed, String errorCode, String selectedId, boolean loading, int keep) {
        return new ClaimState(state.key,
                (keep & 2) != 0 ? state.count : count,
                state.contest,
                (keep & 4) != 0 ? state.response : response,
                (keep & 8) != 0 ? state.claimed : claimed,
                (keep & 16) != 0 ? state.errorCode : errorCode,
                (keep & 32) != 0 ? state.selectedId : selectedId,
                (keep & 64) != 0 ? state.loading : loading);
    }
}
