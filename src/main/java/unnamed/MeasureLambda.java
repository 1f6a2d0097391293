package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement of ButtonLabelRenderer 3 and 4: the child, measured inset wider (kind 1) or taller
 * (kind 0) on each side than the layout, is placed back by inset so that it overhangs both edges.
 */
public final class MeasureLambda implements Function1 {
    public final int inset;
    public final int kind;
    public final PlaceableResult placeable;

    public MeasureLambda(int inset, int kind, PlaceableResult placeable) {
        this.inset = inset;
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object scope) {
        if (this.kind == 1) {
            StateMachine.apply((StateMachine) scope, this.placeable, -this.inset, 0);
        } else {
            StateMachine.apply((StateMachine) scope, this.placeable, 0, -this.inset);
        }
        return Unit.INSTANCE;
    }
}
