/*
 * Placement callback that, given a StateMachine scope, places the source result with a LayerBlock
 * built from the stored target, flag, start and end values and shape.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvokeBlock implements Function1 {

    public final PlaceableResult source;
    public final LayerTarget target;
    public final boolean flag;
    public final float startValue;
    public final float endValue;
    public final Shape spec;

    public InvokeBlock(PlaceableResult source, LayerTarget target, boolean flag, float startValue, float endValue, Shape spec) {
        this.source = source;
        this.target = target;
        this.flag = flag;
        this.startValue = startValue;
        this.endValue = endValue;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object value) {
        StateMachine scope = (StateMachine) value;
        // A new LayerBlock is made on every invoke from values fixed at construction.
        LayerBlock block = new LayerBlock(this.target, this.flag, this.startValue, this.endValue, this.spec);
        StateMachine.placeWithBlock(scope, this.source, block);
        return Unit.INSTANCE;
    }
}
