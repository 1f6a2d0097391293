// Stand-in for Compose foundation's ScrollState: the scroll position in pixels (value) and the
// largest it can be (maxValue). The verticalScroll stand-in keeps it without scrolling the views.
package unnamed;

public final class ScrollState {
    public int value;
    public int maxValue = Integer.MAX_VALUE;

    public ScrollState(int initial) {
        this.value = initial;
    }
}
