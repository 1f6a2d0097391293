// Stand-in for the flow that a position-reporting modifier emits a layout's root position to: it keeps
// the last position (a LongValue of a packed Offset) for its collector.
package unnamed;

public final class PositionSink {
    public Object last;

    public void emit(Object position) {
        last = position;
    }
}
