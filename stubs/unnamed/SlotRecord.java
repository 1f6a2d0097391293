// Stand-in for a Compose slot-table record that WindowBoundsProvider keeps as a constant (kind 24);
// nothing reads it, so it keeps its kind only.
package unnamed;

public final class SlotRecord {
    public final int kind;

    public SlotRecord(int kind) {
        this.kind = kind;
    }
}
