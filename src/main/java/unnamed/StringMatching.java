package unnamed;

import kotlin.text.StringsKt;

/** String helpers of the Kotlin standard library. */
public final class StringMatching {

    public static final boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }
}
