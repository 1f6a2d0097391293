// Stand-in for the ScrollableState of Compose foundation's textFieldScrollable: the scrollable
// state it wraps, able to scroll forward below the scroller's maximum and backward above 0.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScrollAdapter implements Scrollable {
    public final Scrollable state;
    public final ScrollHost host;

    public ScrollAdapter(Scrollable state, ScrollHost host) {
        this.state = state;
        this.host = host;
    }

    @Override
    public boolean isScrollable() {
        return state.isScrollable();
    }

    @Override
    public boolean getCanScrollForward() {
        return host.offset < host.maximum;
    }

    @Override
    public boolean getCanScrollBackward() {
        return host.offset > 0.0f;
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return state.dispatchRawDelta(delta);
    }

    @Override
    public Object scroll(MutatePriority priority, Function2 block, Continuation continuation) {
        return state.scroll(priority, block, continuation);
    }
}
