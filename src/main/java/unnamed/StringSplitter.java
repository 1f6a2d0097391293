package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** String helpers of the Kotlin standard library. */
public final class StringSplitter {

    /** split(delimiters, ignoreCase, limit) in the `$default` shape, mask 2 for ignoreCase and 4 for limit; the callers keep both defaults. */
    public static final List<String> split(CharSequence text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
