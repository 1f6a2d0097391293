// Stand-in for Compose foundation's SelectableInfo: one selectable text's raw handle offsets
// (startOffset, endOffset; anchorIndex is the previous handle offset, -1 for none) and its layout.
package unnamed;

public final class SelectableInfo {
    public final long selectableId;
    public final int startOffset;
    public final int endOffset;
    public final int anchorIndex;
    public final TextLayout layoutResult;

    public SelectableInfo(long selectableId, int startOffset, int endOffset, int anchorIndex, TextLayout layoutResult) {
        this.selectableId = selectableId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.anchorIndex = anchorIndex;
        this.layoutResult = layoutResult;
    }

    /** The anchor at offset, with the text direction there (anchorForOffset). */
    public AnchorInfo withOffset(int offset) {
        return new AnchorInfo(layoutResult.getBidiRunDirection(offset), offset, selectableId);
    }
}
