package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement of VerticalScrollLayoutModifier: the child, as tall as its text, is shown through a
 * window of the layout's height. The scroller's maximum becomes the part that does not fit, its offset
 * is kept within 0..maximum, and the child is placed that far up. The offset is not moved to keep
 * the cursor in view: the stand-in has no text layout to find the cursor with.
 */
public final class ScrollPlacement implements Function1 {
    public final VerticalScrollLayoutModifier modifier;
    public final PlaceableResult placeable;
    public final int height;

    public ScrollPlacement(VerticalScrollLayoutModifier modifier, PlaceableResult placeable, int height) {
        this.modifier = modifier;
        this.placeable = placeable;
        this.height = height;
    }

    @Override
    public final Object invoke(Object scope) {
        ScrollHost position = this.modifier.scrollerPosition;
        position.maximum = Math.max(0, this.placeable.height - this.height);
        position.offset = Math.max(0.0f, Math.min(position.maximum, position.offset));
        StateMachine.apply((StateMachine) scope, this.placeable, 0, -Math.round(position.offset));
        return Unit.INSTANCE;
    }
}
