package unnamed;

/**
 * Outlined null failures: each member throws NullPointerException with the given message.
 */
public final class NullChecks {

    public static final void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static final void fail(String message) {
        throw new NullPointerException(message);
    }
}
