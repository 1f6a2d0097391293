package unnamed;

/**
 * What an operation of the bet operation log was made for: the API base it belongs to (prefix), its
 * own id, and the key of the caller that started it.
 */
public final class OperationRequest {
    public final String prefix;
    public final String id;
    public final Object callerKey;

    public OperationRequest(String prefix, String id, Object callerKey) {
        this.prefix = prefix;
        this.id = id;
        this.callerKey = callerKey;
    }
}
