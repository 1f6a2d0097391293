// Stand-in for Compose foundation's DraggableState: takes the drag deltas of a draggable modifier.
package unnamed;

public interface DraggableState {
    void dispatchRawDelta(float delta);
}
