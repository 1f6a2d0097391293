/*
 * A final ErrorFilter subclass that overrides the isFatal check for throwables.
 */
package unnamed;

public final class FatalErrorFilter extends ErrorFilter {
    @Override
    public final boolean isFatal(Throwable th) {
        throw null;
    }
}
