package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined throw sites. Every member throws; none returns normally. Members taking a prefix
 * append the value to it, e.g. illegalState(ctx, "No Job: ") throws "No Job: " + ctx.
 */
public final class Errors {
    /** The kind of the instance WindowBoundsProvider keeps as ReducedMotionSpec (nothing reads it). */
    public final int kind;

    public Errors(int kind) {
        this.kind = kind;
    }

    /** Throws IllegalArgumentException, the failure of a require. */
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Reached after a call that never returns. */
    public static final void fail() {
        throw new KotlinNothingValueException();
    }

    public static final void illegalPath(Object path, String prefix) {
        throw new IllegalArgumentException(prefix + path);
    }

    public static final void ioFailure(Object path, String prefix) throws IOException {
        throw new IOException(prefix + path);
    }

    public static final void runtimeFailure(String prefix, Object value, Throwable cause) {
        throw new RuntimeException(prefix + value, cause);
    }

    public static final void illegalState(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static final void report(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws prefix + value + separator + limit, e.g. "endIndex > string.length: 9 > 8". */
    public static final void failBounds(int value, int limit, String separator, String prefix) {
        throw new IllegalArgumentException(prefix + value + separator + limit);
    }

    public static final void throwIllegalArgument(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    public static final void throwIllegalState(String message) {
        Intrinsics.throwIllegalState(message);
    }

    public static final void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static final void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static final void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static final void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
