// Stand-in for Jetpack Compose's BidiRun (text layout): one directional run of a line, from start
// (inclusive) to end (exclusive), and whether it runs right to left.
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }
}
