package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * String helpers of the Kotlin standard library. Members taking a trailing mask are called in the
 * `$default` shape: a set bit means that optional parameter keeps its default.
 */
public final class Strings {

    public static final String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    /** indexOf(char, startIndex, ignoreCase) with the mask 2 for startIndex and 4 for ignoreCase. */
    public static final int indexOf$default(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** The text after the first delimiter, or missingDelimiterValue if there is none. */
    public static final String run(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** text with every occurrence of c removed. */
    public static final String removeChar(String text, char c) {
        return StringsKt.replace(text, String.valueOf(c), "", false);
    }

    public static final Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
