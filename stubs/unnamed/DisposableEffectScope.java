// Stand-in for Jetpack Compose's DisposableEffectScope: the receiver of a DisposableEffect's effect.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DisposableEffectScope {
    static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    private DisposableEffectScope() {
    }

    /** The result whose dispose runs onDisposeEffect. */
    public DisposableEffectResult onDispose(Function0 onDisposeEffect) {
        return () -> onDisposeEffect.invoke();
    }
}
