package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The DisposableEffect of MatchOddsUtils.ScoreboardRow (kind 14), a LifecycleStartEffect: each time
 * the owner's lifecycle starts, the effects run in the scope, and the result they give runs on the
 * stop that follows or when the effect leaves the composition.
 */
public final class ScopeBinding implements Function1 {
    public final LifecycleOwner owner;
    public final MutableState2 scope;
    public final Function1 effects;
    public final int kind;

    public ScopeBinding(LifecycleOwner owner, MutableState2 scope, Function1 effects, int kind) {
        this.owner = owner;
        this.scope = scope;
        this.effects = effects;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableScope = (DisposableEffectScope) obj;
        DisposableEffectResult[] result = new DisposableEffectResult[1];
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                result[0] = (DisposableEffectResult) this.effects.invoke(this.scope);
            } else if (event == Lifecycle.Event.ON_STOP && result[0] != null) {
                result[0].dispose();
                result[0] = null;
            }
        };
        this.owner.getLifecycle().addObserver(observer);
        return disposableScope.onDispose(() -> {
            this.owner.getLifecycle().removeObserver(observer);
            if (result[0] != null) {
                result[0].dispose();
            }
            return Unit.INSTANCE;
        });
    }
}
