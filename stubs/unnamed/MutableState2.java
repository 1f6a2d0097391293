// Stand-in for androidx.lifecycle.compose's LifecycleStartStopEffectScope: the receiver of a
// LifecycleStartEffect's effects, a LifecycleOwner of the lifecycle it watches.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class MutableState2 implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public MutableState2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    /** The effects' result: block runs on the stop that follows, or when the effect leaves (onStopOrDispose). */
    public DisposableEffectResult onStopOrDispose(Function0 block) {
        return () -> block.invoke();
    }
}
