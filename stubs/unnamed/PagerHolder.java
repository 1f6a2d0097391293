// Stand-in for Compose foundation's pager scroll adapter: the pager state that a drag in pixels moves by
// whole pages.
package unnamed;

public final class PagerHolder {
    public final PagerState state;

    public PagerHolder(PagerState state) {
        this.state = state;
    }
}
