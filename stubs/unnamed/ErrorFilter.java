// Stand-in for the library's error filter base that FatalErrorFilter extends: says whether a throwable
// is fatal.
package unnamed;

public abstract class ErrorFilter {
    public abstract boolean isFatal(Throwable th);
}
