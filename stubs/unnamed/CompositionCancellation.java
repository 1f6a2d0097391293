// Stand-in for Jetpack Compose runtime's PlatformOptimizedCancellationException: a cancellation the
// runtime throws (a scope leaving the composition), without a stack trace. kind tells the
// cancellations apart: 0 is kotlinx.coroutines' ChildCancelledException (transformLatest cancelling its
// previous child, ScopeRelay), 1 ScopeLeftException.
package unnamed;

import java.util.concurrent.CancellationException;

public class CompositionCancellation extends CancellationException {
    public final int kind;

    public CompositionCancellation(int kind, String message) {
        super(message);
        this.kind = kind;
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
