// Stand-in for Compose foundation's lazy anchorSnappedToWordBoundary of a selection adjustment: the
// moved handle's offset snapped to a boundary of its word, kept on the handle's line and never onto
// the other handle's offset.
package unnamed;

import android.text.Layout;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class CrossCheck implements Function0 {
    public final SelectableInfo info;
    public final int offset;
    public final int otherOffset;
    public final SelectionLayout layout;
    public final Lazy line;

    public CrossCheck(SelectableInfo info, int offset, int otherOffset, SelectionLayout layout, Lazy line) {
        this.info = info;
        this.offset = offset;
        this.otherOffset = otherOffset;
        this.layout = layout;
        this.line = line;
    }

    @Override
    public Object invoke() {
        TextLayout result = info.layoutResult;
        Layout text = result.paragraphs.layout;
        int currentLine = ((Number) line.getValue()).intValue();
        int lastLine = text.getLineCount() - 1;
        long word = result.getWordBoundary(offset);
        int wordStart = (int) (word >> 32);
        int wordEnd = (int) word;
        // A word that runs onto another line is cut at this line's start or end.
        int start = result.getLineForOffset(wordStart) == currentLine ? wordStart : text.getLineStart(Math.min(currentLine, lastLine));
        int end = result.getLineForOffset(wordEnd) == currentLine ? wordEnd : text.getLineEnd(Math.min(currentLine, lastLine));
        if (start == otherOffset) {
            return info.withOffset(end);
        }
        if (end == otherOffset) {
            return info.withOffset(start);
        }
        boolean isStart = layout.reversed;
        boolean isReversed = layout.crossStatus == CrossState.CROSSED;
        int snapped = isStart ^ isReversed ? (offset <= end ? start : end) : (offset >= start ? end : start);
        return info.withOffset(snapped);
    }
}
