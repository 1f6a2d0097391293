// Stand-in for the onDispose of androidx.lifecycle's LifecycleResumeEffect / LifecycleStartEffect
// (kind 0): the observer leaves the owner's lifecycle and a kept effect result runs its pause (or
// stop) block.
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
