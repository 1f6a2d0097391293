// Stand-in for Jetpack Compose runtime's composeRuntimeError: an internal inconsistency of the
// composition, thrown as IllegalStateException.
package unnamed;

public final class ComposerErrors {
    private ComposerErrors() {
    }

    public static void composeRuntimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ("
                + message + ").");
    }
}
