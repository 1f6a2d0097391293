package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Scrollable that forwards scrolling and raw deltas to sink, while the two direction checks read
 * lazily computed flags.
 */
public final class FlowBuffer implements Scrollable {
    public static final Rule RULE = new Rule(1, new LabelCodec(11), new IndexCodec(27));
    public float pendingDelta;
    public final IntCell capacity;
    public final Lazy isBusy;
    public final Lazy isReady;
    public final FlagState flags;
    public final IntCell frames;
    public final IntCell pending;
    public final IntCell done;
    public final StateSetter gate;
    public final ScreenHolder sink;

    public FlowBuffer(int initial) {
        this.frames = new IntCell(initial);
        this.pending = new IntCell(0);
        this.done = new IntCell(0);
        this.flags = StateFactory.stateOf((Object) false);
        this.gate = new StateSetter();
        // Capacity starts at Integer.MAX_VALUE, which means effectively unbounded.
        this.capacity = new IntCell(Integer.MAX_VALUE);
        this.sink = new ScreenHolder(new DispatchFunction(19, this));
        // Both flags are computed on first read, not in the constructor.
        this.isBusy = LazyFactory.lazy(new Initializer(this, 0));
        this.isReady = LazyFactory.lazy(new Initializer(this, 1));
    }

    @Override
    public final boolean canScrollForward() {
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
    public final boolean canScrollBackward() {
        return ((Boolean) this.isBusy.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(InputSource source, Function2 block, Continuation frame) {
        Object scrollResult = this.sink.scroll(source, block, frame);
        // The suspension marker must be returned as is so the coroutine suspends. Any completed
        // result is replaced by Unit.
        return scrollResult == CoroutineSingletons.COROUTINE_SUSPENDED ? scrollResult : Unit.INSTANCE;
    }
}
