package unnamed;

import android.view.accessibility.AccessibilityManager;

import kotlin.jvm.functions.Function1;

/**
 * Keeps state at the accessibility manager's touch-exploration flag while the effect is in the
 * composition: running the effect registers it as the manager's listener, and the result it returns
 * (itself) unregisters it. kind is the lambda's case number at the call site.
 */
public final class TouchExplorationEffect implements Function1, AccessibilityManager.TouchExplorationStateChangeListener, DisposableEffectResult {
    public final int kind;
    public final AccessibilityManager manager;
    public final MutableState state;

    public TouchExplorationEffect(int kind, AccessibilityManager manager, MutableState state) {
        this.kind = kind;
        this.manager = manager;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        this.manager.addTouchExplorationStateChangeListener(this);
        return this;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        this.state.setValue(enabled);
    }

    @Override
    public final void dispose() {
        this.manager.removeTouchExplorationStateChangeListener(this);
    }
}
