// Stand-in for Jetpack Compose runtime's PlatformOptimizedCancellationException: a cancellation the
// runtime throws (a scope leaving the composition), without a stack trace. kind tells the
// runtime's cancellations apart.
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class CompositionCancellation extends CancellationException {
    public final int kind;

    protected CompositionCancellation(int kind, String message) {
        super(message);
        this.kind = kind;
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
