package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined throw sites. Every member throws; none returns normally.
 */
public final class Failures {

    public static final void throwNullPointer(String message) {
        Intrinsics.throwJavaNpe(message);
    }

}
