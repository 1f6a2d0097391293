/*
 * IllegalStateException subtype built from a message, optionally with a cause.
 */
package unnamed;

public final class StateException extends IllegalStateException {
    public StateException(String str) {
        super(str);
    }

    public StateException(String message, Throwable th) {
        super(message, th);
    }
}
