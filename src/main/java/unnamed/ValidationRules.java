package unnamed;

/**
 * A decision on an operation of the bet operation log: the operation's id, whether it was accepted,
 * and the decision text that is stored with it.
 */
public final class ValidationRules {
    public final String operationId;
    public final boolean accepted;
    public final String decision;

    public ValidationRules(String operationId, boolean accepted, String decision) {
        this.operationId = operationId;
        this.accepted = accepted;
        this.decision = decision;
    }

    /** Checks that the operation found is the one this decision names. */
    public void validate(String id) {
        if (!operationId.equals(id)) {
            Errors.fail("OPERATION_MISMATCH");
        }
    }
}
