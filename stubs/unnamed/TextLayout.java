// Stand-in for Jetpack Compose's TextLayoutResult: the input, the paragraphs and the size given
// to the text (an IntSize packed long, width in the high 32 bits).
package unnamed;

import android.graphics.Path;
import android.text.Layout;

import java.text.BreakIterator;

public final class TextLayout {
    public final LayoutInput input;
    public final MultiParagraph2 paragraphs;
    public final long size;

    public TextLayout(LayoutInput input, MultiParagraph2 paragraphs, long size) {
        this.input = input;
        this.paragraphs = paragraphs;
        this.size = size;
    }

    /** The outline of the characters from start to end. */
    public PathCache getPathForRange(int start, int end) {
        Path path = new Path();
        paragraphs.layout.getSelectionPath(start, end, path);
        return new PathCache(path);
    }

    /** The left and right edges of a line. */
    public float lineLeft(int line) {
        return paragraphs.layout.getLineLeft(line);
    }

    public float lineRight(int line) {
        return paragraphs.layout.getLineRight(line);
    }

    /** The text laid out. */
    public CharSequence getText() {
        return paragraphs.layout.getText();
    }

    /** The box of the character at offset: its horizontal extent on its line, and the line's top and bottom. */
    public Rect2 getBoundingBox(int offset) {
        Layout layout = paragraphs.layout;
        int line = layout.getLineForOffset(offset);
        float start = layout.getPrimaryHorizontal(offset);
        float end = offset + 1 <= layout.getText().length() && layout.getLineForOffset(offset + 1) == line
                ? layout.getPrimaryHorizontal(offset + 1) : start;
        return new Rect2(Math.min(start, end), layout.getLineTop(line), Math.max(start, end), layout.getLineBottom(line));
    }

    /** The line that holds offset. */
    public int getLineForOffset(int offset) {
        return paragraphs.layout.getLineForOffset(offset);
    }

    /** The direction of the text at offset. */
    public ResolvedTextDirection getBidiRunDirection(int offset) {
        return paragraphs.layout.isRtlCharAt(offset) ? ResolvedTextDirection.Rtl : ResolvedTextDirection.Ltr;
    }

    /** The word around offset as a packed TextRange; an offset just after a word takes that word. */
    public long getWordBoundary(int offset) {
        CharSequence text = getText();
        int length = text.length();
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text.toString());
        boolean after = offset > 0 && Character.isLetterOrDigit(text.charAt(offset - 1));
        boolean on = offset < length && Character.isLetterOrDigit(text.charAt(offset));
        int start = words.isBoundary(offset) && !(after && !on) ? offset : words.preceding(offset);
        int end = offset >= length ? length : (on || !after ? words.following(offset) : offset);
        return InlineClassHelperKt.packInts(Math.max(start, 0), Math.max(end, start));
    }

    /** Whether the text is taller or wider than its size. */
    public boolean hasVisualOverflow() {
        Layout layout = paragraphs.layout;
        int width = (int) (size >> 32);
        int height = (int) size;
        if (layout.getHeight() > height) {
            return true;
        }
        for (int line = 0; line < layout.getLineCount(); line++) {
            if (layout.getLineWidth(line) > width) {
                return true;
            }
        }
        return false;
    }

    /** The first offset of a line (Compose's getLineStart). */
    public int getLineIndex(int line) {
        return paragraphs.layout.getLineStart(line);
    }

    /** The paragraph direction at an offset (Compose's getParagraphDirection). */
    public ResolvedTextDirection getLineDirection(int offset) {
        int line = paragraphs.layout.getLineForOffset(offset);
        return paragraphs.layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT ? ResolvedTextDirection.Rtl : ResolvedTextDirection.Ltr;
    }
}
