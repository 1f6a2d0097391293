package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A veil node's animation lambdas. Kind 0 gives the colour to animate to: the target colour of the
 * node's transition. Kind 1 is told when the animation ends and does nothing more.
 */
public final class AnimatedPainterLambda implements Function0, Function1 {
    public final AnimatedPainterNode node;
    public final int kind;

    public AnimatedPainterLambda(AnimatedPainterNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.node.animatedState.values.target.getValue();
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
