// Stand-in for Compose foundation's LazyListMeasureResult as a lazy list's scroll shifts it
// (copyWithScrollDeltaWithoutRemeasure). The stand-in list is a scroll view with every item laid out,
// so no shift without a remeasure is taken (offsetBy gives null).
package unnamed;

public final class Selection {
    public Selection offsetBy(int delta, boolean updateAnimations) {
        return null;
    }
}
