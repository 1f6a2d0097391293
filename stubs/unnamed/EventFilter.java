// Stand-in for the scope of androidx.lifecycle's LifecycleResumeEffect / LifecycleStartEffect: the
// lifecycle, and the events that start the effect and that pause (or stop) it: ON_RESUME and ON_PAUSE,
// or ON_START and ON_STOP.
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class EventFilter {
    public final Lifecycle lifecycle;
    public final Lifecycle.Event startEvent;
    public final Lifecycle.Event stopEvent;

    public EventFilter(Lifecycle lifecycle, Lifecycle.Event startEvent, Lifecycle.Event stopEvent) {
        this.lifecycle = lifecycle;
        this.startEvent = startEvent;
        this.stopEvent = stopEvent;
    }
}
