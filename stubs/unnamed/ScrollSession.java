// Stand-in for Jetpack Compose's scroll scope of an ongoing scroll: the logic it scrolls with.
package unnamed;

public final class ScrollSession {
    public final ScrollLogic logic;

    public ScrollSession(ScrollLogic logic) {
        this.logic = logic;
    }

    /** Scrolls by offset from source (1 is a user drag) and answers the part consumed. */
    public long scrollBy(int source, long offset) {
        return logic.dispatchScroll(logic.scope, offset, source);
    }
}
