package unnamed;

/**
 * Stand-in for Google Play services' API client builder (outside code), by kind; no member is
 * used past its construction (QueryLoader's kind 10, PhenotypeApi's kind 5).
 */
public final class ApiClientBuilder {
    public final int kind;

    public ApiClientBuilder(int kind) {
        this.kind = kind;
    }
}
