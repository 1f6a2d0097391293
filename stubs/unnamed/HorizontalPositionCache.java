// Stand-in for Jetpack Compose's HorizontalPositionCache: the horizontal position of an offset in a
// laid-out text, in the line's primary or secondary direction; upstream at a wrapped line's start
// means the end of the line before. Positions are not cached.
package unnamed;

import android.text.Layout;

public final class HorizontalPositionCache {
    public final MultiParagraph2 paragraphs;

    public HorizontalPositionCache(MultiParagraph2 paragraphs) {
        this.paragraphs = paragraphs;
    }

    public float get(int offset, boolean upstream, boolean cache, boolean primary) {
        Layout layout = paragraphs.layout;
        int line = layout.getLineForOffset(offset);
        if (upstream && offset > 0 && offset == layout.getLineStart(line)) {
            int previous = line - 1;
            return layout.getParagraphDirection(previous) == Layout.DIR_LEFT_TO_RIGHT ? layout.getLineRight(previous) : layout.getLineLeft(previous);
        }
        return primary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
    }
}
