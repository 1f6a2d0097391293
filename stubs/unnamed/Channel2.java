// Stand-in for kotlinx.coroutines' BufferedChannel as its segments (CellSegment) call it: a receiver's cell, by
// its index over all segments, was cancelled.
package unnamed;

public interface Channel2 {
    void onCellCancelled(long globalIndex);
}
