/*
 * Finds the text range reachable from an offset by stepping forward or backward by the width of a
 * node's bounds, using a laid-out text result to move between offsets, lines and horizontal
 * positions. getRangeAfter and getRangeBefore start from the current line's left edge, add or
 * subtract that width, resolve the result through the layout, and pass it through getLineBoundary
 * with a fixed direction before building the range with getRange. Both node and layoutResult must
 * be assigned before these calls, and each read of layoutResult is checked for null again.
 */
package unnamed;

public final class LayoutWordNavigator extends TextNavigatorBase {
    public static LayoutWordNavigator instance;
    /**
     * The fixed directions handed to getLineBoundary: getRangeBefore passes Rtl, getRangeAfter
     * passes Ltr.
     */
    public static final ResolvedTextDirection rtlDirection = ResolvedTextDirection.Rtl;
    public static final ResolvedTextDirection ltrDirection = ResolvedTextDirection.Ltr;
    /**
     * Read by every query method; a null value is sent to
     * ObjectUtils.throwUninitializedPropertyAccess.
     */
    public TextLayout layoutResult;
    /**
     * Only its bounds are used: the rounded width, right minus left, is the step size.
     */
    public Competitor node;

    @Override
    public final int[] getRangeAfter(int offset) {
        // Returns null for empty text or for an offset at or past the end.
        if (this.getText().length() > 0 && offset < this.getText().length()) {
            int extent;
            try {
                Competitor currentNode = this.node;
                if (currentNode == null) {
                    ObjectUtils.throwUninitializedPropertyAccess("node");
                    throw null;
                }

                Rect2 bounds = currentNode.getBounds();
                // A width of 299.6 rounds to 300; an IllegalStateException while reading the
                // bounds ends the query with null.
                extent = Math.round(bounds.right - bounds.left);
            } catch (IllegalStateException e) {
                return null;
            }

            // Negative offsets are clamped to 0 before the layout lookup.
            if (offset <= 0) {
                offset = 0;
            }

            TextLayout result = this.layoutResult;
            if (result == null) {
                ObjectUtils.throwUninitializedPropertyAccess("layoutResult");
                throw null;
            }
            int line = result.paragraphs.lineForOffset(offset);
            result = this.layoutResult;
            if (result == null) {
                ObjectUtils.throwUninitializedPropertyAccess("layoutResult");
                throw null;
            }
            float target = result.paragraphs.getLineLeft(line) + (float) extent;
            result = this.layoutResult;
            if (result == null) {
                ObjectUtils.throwUninitializedPropertyAccess("layoutResult");
                throw null;
            }
            MultiParagraph2 metrics = result.paragraphs;
            float lastLineLeft = metrics.getLineLeft(metrics.lineCount - 1);
            result = this.layoutResult;
            int endLine;
            // A target left of the last line's left edge is resolved with getOffsetForX; otherwise
            // lineCount is used, so with three lines that branch gives 3, and the decrement below
            // makes it 2.
            if (target < lastLineLeft) {
                if (result == null) {
                    ObjectUtils.throwUninitializedPropertyAccess("layoutResult");
                    throw null;
                }
                endLine = result.paragraphs.getOffsetForX(target);
            } else {
                if (result == null) {
                    ObjectUtils.throwUninitializedPropertyAccess("layoutResult");
                    throw null;
                }
                endLine = result.paragraphs.lineCount;
            }

            // Both branches lose one here, and getLineBoundary's result gets one added back before
            // getRange.
            endLine--;
            return getRange(offset, getLineBoundary(endLine, ltrDirection) + 1);
        } else {
            return null;
        }
    }

    @Override
    public final int[] getRangeBefore(int offset) {
        // Returns null for empty text or for an offset of 0 or less.
        if (this.getText().length() > 0 && offset > 0) {
            int extent;
            try {
                Competitor currentNode = this.node;
                if (currentNode == null) {
                    ObjectUtils.throwUninitializedPropertyAccess("node");
                    throw null;
                }

                Rect2 bounds = currentNode.getBounds();
                extent = Math.round(bounds.right - bounds.left);
            } catch (IllegalStateException e) {
                return null;
            }

            // Offsets past the end are clamped to the text length.
            int length = this.getText().length();
            if (length <= offset) {
                offset = length;
            }

            TextLayout result = this.layoutResult;
            if (result == null) {
                ObjectUtils.throwUninitializedPropertyAccess("layoutResult");
                throw null;
            }
            int line = result.paragraphs.lineForOffset(offset);
            result = this.layoutResult;
            if (result == null) {
                ObjectUtils.throwUninitializedPropertyAccess("layoutResult");
                throw null;
            }
            float target = result.paragraphs.getLineLeft(line) - (float) extent;
            int startLine;
            // A target at or left of 0 resolves to 0 without asking the layout.
            if (target > 0.0F) {
                result = this.layoutResult;
                if (result == null) {
                    ObjectUtils.throwUninitializedPropertyAccess("layoutResult");
                    throw null;
                }
                startLine = result.paragraphs.getOffsetForX(target);
            } else {
                startLine = 0;
            }

            return getRange(getLineBoundary(offset == this.getText().length() && startLine < line ? startLine + 1 : startLine, rtlDirection), offset);
        } else {
            return null;
        }
    }

    /**
     * Takes the line of the offset; when the requested direction differs from that line's
     * direction it returns the line index, otherwise the layout's offset boundary for the offset
     * minus one.
     */
    public final int getLineBoundary(int offset, ResolvedTextDirection direction) {
        TextLayout result = this.layoutResult;
        if (result == null) {
            ObjectUtils.throwUninitializedPropertyAccess("layoutResult");
            throw null;
        }
        int line = result.getLineIndex(offset);
        result = this.layoutResult;
        if (result == null) {
            ObjectUtils.throwUninitializedPropertyAccess("layoutResult");
            throw null;
        }
        ResolvedTextDirection lineDirection = result.getLineDirection(line);
        result = this.layoutResult;
        if (direction != lineDirection) {
            if (result == null) {
                ObjectUtils.throwUninitializedPropertyAccess("layoutResult");
                throw null;
            }
            return result.getLineIndex(offset);
        }

        if (result == null) {
            ObjectUtils.throwUninitializedPropertyAccess("layoutResult");
            throw null;
        }
        return result.paragraphs.getOffsetBoundary(offset, false) - 1;
    }
}
