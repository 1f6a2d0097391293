package unnamed;

import kotlin.text.StringsKt;

/** String helpers of the Kotlin standard library. */
public final class Ints {

    public static final boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

}
