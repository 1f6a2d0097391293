package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement of a layout that places its one child at (x, y), as PaddingModifierNode (kind 2)
 * places its child at its start and top padding.
 */
public final class PlacementBlock implements Function1 {
    public final PlaceableResult placeable;
    public final int x;
    public final int y;
    public final int kind;

    public PlacementBlock(PlaceableResult placeable, int x, int y, int kind) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        StateMachine.apply((StateMachine) scope, this.placeable, this.x, this.y);
        return Unit.INSTANCE;
    }
}
