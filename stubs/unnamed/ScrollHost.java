// Stand-in for Compose foundation's TextFieldScrollerPosition: a text field's scroll axis, how far
// it is scrolled (offset) and the most it can scroll (maximum).
package unnamed;

public final class ScrollHost {
    public final MutableState orientation;
    public float offset;
    public float maximum;

    public ScrollHost(Orientation orientation, float offset) {
        this.orientation = SnapshotState.mutableStateOf(orientation);
        this.offset = offset;
    }
}
