package unnamed;

/**
 * Outlined null failure: throws NullPointerException with the given message.
 */
public final class NullErrors {

    public static final void fail(String message) {
        throw new NullPointerException(message);
    }
}
