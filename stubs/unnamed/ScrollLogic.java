// Stand-in for Jetpack Compose's ScrollingLogic: turns a scroll delta into an offset on its axis,
// reverses it when the scrollable is reversed, and dispatches it to the scrollable's consumer, which
// answers the part it used.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScrollLogic {
    public final Orientation orientation;
    public final boolean reverseDirection;
    /** Takes a Float delta and answers the Float consumed. */
    public final Function1 consumer;
    /** The scroll scope the dispatch runs in. */
    public final Object scope;

    public ScrollLogic(Orientation orientation, boolean reverseDirection, Function1 consumer, Object scope) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.consumer = consumer;
        this.scope = scope;
    }

    public long toOffset(float value) {
        return orientation == Orientation.Horizontal ? LongValue.of(value, 0.0F) : LongValue.of(0.0F, value);
    }

    public float toFloat(long offset) {
        return orientation == Orientation.Horizontal ? LongValue.x(offset) : LongValue.y(offset);
    }

    public long reverseIfNeeded(long offset) {
        return reverseDirection ? LongValue.times(-1.0F, offset) : offset;
    }

    public float reverseIfNeeded(float value) {
        return reverseDirection ? -value : value;
    }

    /**
     * Runs block in a scroll scope of this logic at priority. The stand-in has no other scroll to cancel,
     * so block runs at once; its result is returned.
     */
    public Object scroll(MutatePriority priority, Function2 block, Object continuation) {
        return block.invoke(new ScrollSession(this), continuation);
    }

    /** source 1 is a user drag; the stand-in has no nested scroll, so every source goes to the consumer. */
    public long dispatchScroll(Object scope, long offset, int source) {
        float consumed = ((Number) consumer.invoke(toFloat(offset))).floatValue();
        return toOffset(consumed);
    }
}
