// Stand-in for Jetpack Compose's scroll scope of an ongoing scroll: the logic it scrolls with.
package unnamed;

public final class ScrollSession {
    public final ScrollLogic logic;

    public ScrollSession(ScrollLogic logic) {
        this.logic = logic;
    }
}
