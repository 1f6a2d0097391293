// Stand-in for Jetpack Compose's Modifier companion: the empty modifier, which chaining drops.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NoBrush implements ChainableStep {
    public static final NoBrush INSTANCE = new NoBrush();

    private NoBrush() {
    }

    @Override
    public boolean matches(Function1 element) {
        return true;
    }

    @Override
    public ChainableStep then(ChainableStep other) {
        return other;
    }

    @Override
    public Object resume(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
