package unnamed;

import java.util.Objects;

/** Stand-in for Google Play services' ApiKey (outside code): an API client's key, by its options. */
public final class ApiKey {
    public final Object options;

    private ApiKey(Object options) {
        this.options = options;
    }

    public static ApiKey of(Object options) {
        return new ApiKey(options);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ApiKey && Objects.equals(((ApiKey) other).options, this.options);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.options);
    }
}
