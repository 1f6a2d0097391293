package unnamed;

import kotlin.text.StringsKt;

/** String helpers of the Kotlin standard library. */
public final class StringUtils {

    /** Appends the four strings to builder and returns the built text. */
    public static final String appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        return StringsKt.append(builder, first, second, third, fourth).toString();
    }

    public static final String repeat(int n, CharSequence text) {
        return StringsKt.repeat(text, n);
    }

}
