package unnamed;

/**
 * A state description for a node's semantics.
 */
public final class SemanticValue {
    public final String value;

    public SemanticValue(String value) {
        this.value = value;
    }
}
