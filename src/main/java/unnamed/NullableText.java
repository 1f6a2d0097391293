/*
 * Wraps one possibly null string as a value type, so two instances are equal when their texts are
 * equal or both null.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class NullableText implements ClientOptions {
    /**
     * EMPTY wraps null text, and its hash is Arrays.hashCode([null]) = 31. Equality compares text
     * through Intrinsics.areEqual.
     */
    public static final NullableText EMPTY = new NullableText(null);
    public final String text;

    public NullableText(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NullableText)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((NullableText) obj).text);
    }

    @Override
    public final int hashCode() {
        // With one element the hash is 31 + text.hashCode(); for "a" (97) that gives 128, and
        // equal texts always give equal hashes.
        return Arrays.hashCode(new Object[]{this.text});
    }
}
