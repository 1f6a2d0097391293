package unnamed;

/**
 * Outlined throw sites for failed requirements. Every member throws IllegalArgumentException with
 * the given message.
 */
public final class ErrorReporter {

    public static final void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
