package unnamed;

import java.io.Closeable;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * String helpers of the Kotlin standard library, and the small header-parsing utilities of OkHttp.
 * Members taking a trailing mask are called in the `$default` shape: a set bit means that optional
 * parameter keeps its default.
 */
public final class Splitter {

    public static final CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static final String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    public static final boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split(delimiters, ignoreCase, limit) with the mask 2 for ignoreCase and 4 for limit; a limit not passed is 0. */
    public static final List<String> split(CharSequence text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static final boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf(char, startIndex, ignoreCase) with the mask 2 for startIndex and 4 for ignoreCase. */
    public static final int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** lastIndexOf(char, startIndex, ignoreCase) with the mask 2 for startIndex and 4 for ignoreCase. */
    public static final int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static final boolean endsWith(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    public static final String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static final char lastChar(CharSequence text) {
        return StringsKt.last(text);
    }

    /** The first n characters of text, or all of it if it is shorter. */
    public static final String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** text padded at the end with '0' up to length characters. */
    public static final String padToLength(int length, String text) {
        return StringsKt.padEnd(text, length, '0');
    }

    /** Closes closeable, ignoring any checked exception. */
    public static final void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    /** The index of the first delimiter in [startIndex, endIndex), or endIndex if there is none. */
    public static final int delimiterOffset(String text, char delimiter, int startIndex, int endIndex) {
        for (int i = startIndex; i < endIndex; i++) {
            if (text.charAt(i) == delimiter) {
                return i;
            }
        }
        return endIndex;
    }

    /** delimiterOffset(delimiter, startIndex, endIndex) with the mask 2 for startIndex and 4 for endIndex (text.length()). */
    public static final int delimiterOffsetOrEnd(String text, char delimiter, int startIndex, int endIndex, int mask) {
        return delimiterOffset(text, delimiter, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? text.length() : endIndex);
    }

    /** The index of the first character in [startIndex, endIndex) that is not ASCII whitespace, or endIndex. */
    public static final int skipLeadingWhitespace(int startIndex, int endIndex, String text) {
        for (int i = startIndex; i < endIndex; i++) {
            if (!isAsciiWhitespace(text.charAt(i))) {
                return i;
            }
        }
        return endIndex;
    }

    /** One past the index of the last character in [startIndex, endIndex) that is not ASCII whitespace, or startIndex. */
    public static final int skipTrailingWhitespace(int startIndex, int endIndex, String text) {
        for (int i = endIndex - 1; i >= startIndex; i--) {
            if (!isAsciiWhitespace(text.charAt(i))) {
                return i + 1;
            }
        }
        return startIndex;
    }

    private static boolean isAsciiWhitespace(char c) {
        return c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ';
    }
}
