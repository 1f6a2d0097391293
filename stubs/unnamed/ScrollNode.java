// Stand-in for Jetpack Compose's ContentInViewNode parts that scrolling into view reads.
package unnamed;

public final class ScrollNode {
    public final ScrollLogic logic;
    public final boolean reverse;

    public ScrollNode(ScrollLogic logic, boolean reverse) {
        this.logic = logic;
        this.reverse = reverse;
    }
}
