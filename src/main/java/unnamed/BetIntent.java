package unnamed;

/**
 * One operation of the bet operation log: its request, its state, and the decision it was settled
 * with (null while Prepared).
 */
public final class BetIntent {
    public final OperationRequest request;
    public final String id;
    public final OperationState state;
    public final String decision;

    public BetIntent(OperationRequest request, OperationState state, String decision) {
        this.request = request;
        this.id = request.id;
        this.state = state;
        this.decision = decision;
    }

    /** Whether a decision settled it (Accepted or Rejected). */
    public boolean isDecided() {
        return state != OperationState.Prepared;
    }

    /** Whether a later operation may start: this one is decided. */
    public boolean isResolved() {
        return isDecided();
    }

    /** copy(state, decision); mask bit 1 keeps the request (the only form the callers use). */
    public static BetIntent copyWith(BetIntent op, OperationState state, String decision, int mask) {
        return new BetIntent(op.request, state, decision);
    }
}
