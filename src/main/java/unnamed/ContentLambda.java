package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement of a layout that takes exactly its one child's size (ButtonLabelRenderer 5,
 * ComposableLambda3 11, IntrinsicSizeNode 14): the child is placed at the layout's origin.
 */
public final class ContentLambda implements Function1 {
    public final PlaceableResult placeable;
    public final int kind;

    public ContentLambda(PlaceableResult placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        StateMachine.apply((StateMachine) scope, this.placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
