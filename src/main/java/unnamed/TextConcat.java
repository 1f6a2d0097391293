package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** String concatenation of the Kotlin runtime. */
public final class TextConcat {

    public static final String append(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
