// Stand-in for the onDispose of androidx.lifecycle's LifecycleResumeEffect / LifecycleStartEffect
// (kind 0): the observer leaves the owner's lifecycle and a kept effect result runs its pause (or
// stop) block. Kind 1 lets observe-as-state's observer go; kind 2 saves a SaveableStateHolder key's
// registry entries and drops the registry.
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Ref;

public final class DisposeAction implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DisposeAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 1) {
            ((ObservableSource) first).removeObserver((Runnable) second);
            return;
        }
        if (kind == 2) {
            SaveableHolder holder = (SaveableHolder) first;
            holder.savedStates.put(second, new java.util.HashMap(((Registry) third).entries));
            holder.registries.remove(second);
            return;
        }
        if (kind != 0) {
            throw new IllegalStateException("DisposeAction kind " + kind + " is not written");
        }
        ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleEventObserver) second);
        Ref.ObjectRef holder = (Ref.ObjectRef) third;
        if (holder.element != null) {
            ((DisposableEffectResult) holder.element).dispose();
            holder.element = null;
        }
    }
}
