package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.Callable;

/**
 * Zero-argument producer whose value is chosen by kind. Kind 26 hands on the event that
 * LiveTimingLogger.emit queued, for the writer to take; the other kinds belong to files outside the
 * build.
 */
public final class Callback implements Function0, Callable {
    public final int kind;
    public final Object captured;

    public Callback(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object call() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 26:
                return this.captured;
            default:
                throw new UnsupportedOperationException("Callback kind " + this.kind);
        }
    }
}
