package unnamed;

/**
 * Outlined failed check: throws IllegalStateException with the given message.
 */
public final class CheckErrors {

    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }
}
