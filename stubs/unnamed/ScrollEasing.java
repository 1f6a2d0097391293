// Stand-in for the scroll scope Compose's ScrollingLogic runs a fling in: a delta is reversed when
// the scrollable is, scrolled through the session as a side effect (source 2), and the part consumed
// answered the same way.
package unnamed;

public final class ScrollEasing implements ScrollConsumer {
    public final ScrollLogic owner;
    public final ScrollSession session;

    public ScrollEasing(ScrollLogic owner, ScrollSession session) {
        this.owner = owner;
        this.session = session;
    }

    @Override
    public float consume(float delta) {
        long offset = owner.reverseIfNeeded(owner.toOffset(delta));
        return owner.reverseIfNeeded(owner.toFloat(session.scrollBy(2, offset)));
    }
}
