package unnamed;

/**
 * Outlined argument check failure: throws IllegalArgumentException with the given message.
 */
public final class ArgumentChecks {

    public static final void check(String message) {
        throw new IllegalArgumentException(message);
    }
}
