// Stand-in for the LifecycleEventObserver of androidx.lifecycle's LifecycleResumeEffect /
// LifecycleStartEffect (kind 0): on the filter's start event it runs the effects block with the filter
// as scope and keeps the result in holder; on its stop event the kept result's pause (or stop) block
// runs. Kind 1 is observe-as-state's observer: each change of the source goes into the state.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ObserverLambda implements LifecycleEventObserver, Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ObserverLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("ObserverLambda kind " + kind + " is not written");
        }
        Observers.update((ObservableSource) first, (ValueListener) second, (MutableState) third);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind != 0) {
            throw new IllegalStateException("ObserverLambda kind " + kind + " is not written");
        }
        EventFilter filter = (EventFilter) first;
        Ref.ObjectRef holder = (Ref.ObjectRef) second;
        if (event == filter.startEvent) {
            holder.element = ((Function1) third).invoke(filter);
        } else if (event == filter.stopEvent && holder.element != null) {
            ((DisposableEffectResult) holder.element).dispose();
            holder.element = null;
        }
    }
}
