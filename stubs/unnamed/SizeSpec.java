// Stand-in for a Jetpack Compose rulers block (RulerScope.() -> Unit) handed to layout(): the
// stand-in has no rulers, so the block keeps its kind and sets nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeSpec implements Function1 {
    public final int kind;

    public SizeSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
