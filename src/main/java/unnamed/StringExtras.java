package unnamed;

import kotlin.text.StringsKt;

/** String helpers of the Kotlin standard library. */
public final class StringExtras {

    public static final String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }
}
