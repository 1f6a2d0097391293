/*
 * Wraps a Throwable that must not be null, since the constructor calls getClass on it; the static
 * block builds one instance with a fixed message.
 */
package unnamed;

public final class FailureHolder {

    public final Throwable cause;

    static {
        new FailureHolder(new FailureDetail(1, "Failure occurred while trying to finish a future."));
    }

    public FailureHolder(Throwable cause) {
        boolean enabled = FlagHolder.ENABLED;
        cause.getClass();
        this.cause = cause;
    }
}
