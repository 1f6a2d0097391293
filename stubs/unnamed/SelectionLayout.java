// Stand-in for Compose foundation's single-text SelectionLayout: the selectable's info (data), its
// cross status and whether the start handle is the one being moved (reversed).
package unnamed;

public final class SelectionLayout {
    public final Object data;
    public final CrossState crossStatus;
    public final boolean reversed;

    public SelectionLayout(Object data, CrossState crossStatus, boolean reversed) {
        this.data = data;
        this.crossStatus = crossStatus;
        this.reversed = reversed;
    }

    public CrossState getState() {
        return crossStatus;
    }
}
