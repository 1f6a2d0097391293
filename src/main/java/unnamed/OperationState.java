package unnamed;

/**
 * Where a bet operation of the operation log stands: made and waiting for a decision (Prepared), or
 * decided (Accepted, Rejected).
 */
public enum OperationState {
    Prepared,
    Accepted,
    Rejected
}
