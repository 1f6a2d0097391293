/*
 * Supplies a value from a shared transition each time it is invoked: kind 0 reads valueState, and
 * any other kind asks for currentValue. Nothing is captured ahead of time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateValueProvider implements Function0 {
    public final int kind;
    public final VeilTransition transition;
    public StateValueProvider(VeilTransition veilTransition, int i) {
        this.kind = i;
        this.transition = veilTransition;
    }
    @Override
    public final Object invoke() {
        int i2 = this.kind;
        VeilTransition veilTransition = this.transition;
        switch (i2) {
            case 0:
                return veilTransition.valueState.getValue();
            default:
                return veilTransition.currentValue();
        }
    }
}
