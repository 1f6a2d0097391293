/*
 * Scrollable state that hands raw deltas, scrollability checks and scroll blocks to a
 * ScreenHolder. That holder is built around a DispatchFunction pointing back at this object.
 * Whether it can scroll forward or backward comes from two lazily computed Boolean values, created
 * in the constructor with Initializer indexes 0 and 1. Each lazy runs its initializer on first
 * read only and then returns the cached Boolean on every later query.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class FlowBuffer implements Scrollable {
    public static final Rule RULE = new Rule(1, new LabelCodec(11), new IndexCodec(27));
    public float pendingDelta;
    public final IntState capacity;
    public final Lazy isBusy;
    public final Lazy isReady;
    public final MutableState flags;
    public final IntState frames;
    public final IntState pending;
    public final IntState done;
    public final MutableInteractionSource gate;
    public final ScreenHolder sink;

    public FlowBuffer(int initial) {
        // frames starts at the caller's value, pending and done start at 0, flags starts false and
        // capacity starts at Integer.MAX_VALUE.
        this.frames = new IntState(initial);
        this.pending = new IntState(0);
        this.done = new IntState(0);
        this.flags = SnapshotState.mutableStateOf((Object) false);
        this.gate = new MutableInteractionSource();
        this.capacity = new IntState(Integer.MAX_VALUE);
        this.sink = new ScreenHolder(new DispatchFunction(19, this));
        this.isBusy = LazyFactory.lazy(new Initializer(this, 0));
        this.isReady = LazyFactory.lazy(new Initializer(this, 1));
    }

    @Override
    public final boolean getCanScrollForward() {
        // Forward scrolling reads the lazy built with index 1 (isReady); backward scrolling reads
        // the one built with index 0 (isBusy).
        return ((Boolean) this.isReady.getValue()).booleanValue();
    }

    @Override
    public final boolean isScrollable() {
        return this.sink.isScrollable();
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        return this.sink.dispatchRawDelta(delta);
    }

    @Override
    public final boolean getCanScrollBackward() {
        return ((Boolean) this.isBusy.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(MutatePriority source, Function2 block, Continuation frame) {
        Object scrollResult = this.sink.scroll(source, block, frame);
        // When the delegate suspends, the COROUTINE_SUSPENDED marker is passed through so the
        // caller suspends too; any completed result is replaced by Unit.
        return scrollResult == CoroutineSingletons.COROUTINE_SUSPENDED ? scrollResult : Unit.INSTANCE;
    }
}
