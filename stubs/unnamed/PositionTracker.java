// Stand-in for an onGloballyPositioned tracker: where the layout's root position goes.
package unnamed;

public final class PositionTracker {
    public final PositionSink sink;

    public PositionTracker(PositionSink sink) {
        this.sink = sink;
    }
}
