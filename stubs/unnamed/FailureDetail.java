// Stand-in for the Throwable that Guava's AbstractFuture.Failure keeps as its fallback (kind 1): it
// records no stack trace.
package unnamed;

public final class FailureDetail extends Throwable {
    public final int kind;

    public FailureDetail(int kind, String message) {
        super(message);
        this.kind = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
