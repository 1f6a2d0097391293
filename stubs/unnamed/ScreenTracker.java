// Stand-in for Play services measurement's screen service as DeferredRunnable calls it: it keeps
// the screen it was last told of and when.
package unnamed;

public class ScreenTracker {
    public ScreenInfo current;
    public long changedAtMs;

    public void onScreenChanged(ScreenInfo from, ScreenInfo to, long timeMs, boolean animate, Object extras) {
        this.current = to;
        this.changedAtMs = timeMs;
    }
}
