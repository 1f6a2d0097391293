// Stand-in for Jetpack Compose's onGloballyPositioned modifier: kept in the chain, no effect on the
// node's view (the callback is not run).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OnGloballyPositionedModifierKt {
    private OnGloballyPositionedModifierKt() {
    }

    public static ChainableStep onGloballyPositioned(ChainableStep modifier, Function1 onGloballyPositioned) {
        return modifier.then(new InertModifier("onGloballyPositioned", onGloballyPositioned));
    }
}
