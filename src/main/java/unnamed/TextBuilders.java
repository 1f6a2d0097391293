package unnamed;

import kotlin.text.StringsKt;

/**
 * StringBuilder helpers of the Kotlin library, forwarded to kotlin.text.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    /** Appends the parts in order and returns the builder's text. */
    public static final String appendAll(StringBuilder builder, String... parts) {
        return StringsKt.append(builder, parts).toString();
    }
}
