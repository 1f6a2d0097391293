// Stand-in for Compose foundation's Selection.AnchorInfo: one end of a selection, its text direction,
// offset and the id of the selectable text it lies in.
package unnamed;

public final class AnchorInfo {
    public final ResolvedTextDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(ResolvedTextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }
}
