// Stand-in for Compose foundation's DraggableElement (Modifier.draggable): the drag state, axis,
// interaction source and start/stop callbacks. The stand-in's plain Android views take no drag
// gestures, so applying it changes nothing on the view.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function3;

public final class DraggableElement extends ViewModifier {
    public final DraggableState state;
    public final Orientation orientation;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final boolean startDragImmediately;
    public final Function3 onDragStarted;
    public final Function3 onDragStopped;
    public final boolean reverseDirection;

    public DraggableElement(DraggableState state, Orientation orientation, boolean enabled, MutableInteractionSource interactionSource,
            boolean startDragImmediately, Function3 onDragStarted, Function3 onDragStopped, boolean reverseDirection) {
        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.startDragImmediately = startDragImmediately;
        this.onDragStarted = onDragStarted;
        this.onDragStopped = onDragStopped;
        this.reverseDirection = reverseDirection;
    }

    @Override
    public void applyTo(View view) {
    }
}
