// Stand-in for the Compose state value that MultiTypeHolder keeps as EMPTY_STATE (a kind, two flags
// and two counts, all zero); nothing reads it, so it keeps what it is made with.
package unnamed;

public final class LayoutStateRecord {
    public final int kind;
    public final boolean first;
    public final boolean second;
    public final int start;
    public final int end;

    public LayoutStateRecord(int kind, boolean first, boolean second, int start, int end) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.start = start;
        this.end = end;
    }
}
