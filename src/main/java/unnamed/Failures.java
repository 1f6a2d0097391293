package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined throw sites. Every member throws; none returns normally.
 */
public final class Failures {

    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwNullPointer(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    /** Reached only where the code before was proven never to complete. */
    public static final void unreachable() {
        throw new KotlinNothingValueException();
    }
}
