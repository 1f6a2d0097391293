// Stand-in for Jetpack Compose's RectList: three longs per layout node (top-left, bottom-right,
// and a meta word whose low 32 bits are the node's id and whose high bits flag an update).
package unnamed;

public final class Slots {
    public long[] headers = new long[48];
    public int size;
}
