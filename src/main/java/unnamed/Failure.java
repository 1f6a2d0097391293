/*
 * Wraps a single Throwable, kept exactly as passed, null included.
 */
package unnamed;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable th) {
        this.exception = th;
    }
}
