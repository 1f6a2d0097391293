package unnamed;

/**
 * Outlined argument failure: throws IllegalArgumentException with the given message.
 */
public final class Errors2 {

    public static final void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
