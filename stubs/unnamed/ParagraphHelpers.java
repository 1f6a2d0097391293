// Stand-in for Jetpack Compose's text StringHelpers (findParagraphStart/End): the paragraph around an offset, from just after
// the preceding line break to the next line break (or the text's ends).
package unnamed;

public final class ParagraphHelpers {
    private ParagraphHelpers() {
    }

    public static int findParagraphStart(String text, int offset) {
        for (int index = offset - 1; index > 0; index--) {
            if (text.charAt(index - 1) == '\n') {
                return index;
            }
        }
        return 0;
    }

    public static int findParagraphEnd(String text, int offset) {
        for (int index = offset + 1; index < text.length(); index++) {
            if (text.charAt(index) == '\n') {
                return index;
            }
        }
        return text.length();
    }
}
