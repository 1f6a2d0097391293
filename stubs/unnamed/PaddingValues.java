// Stand-in for Jetpack Compose's PaddingValues: padding on each side in dp, start and end as in
// the layout direction.
package unnamed;

public final class PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** The start padding; layoutDirection (Compose's LayoutDirection) does not change it. */
    public float calculateStartPadding(Object layoutDirection) {
        return start;
    }

    public float calculateTopPadding() {
        return top;
    }

    /** The end padding; layoutDirection (Compose's LayoutDirection) does not change it. */
    public float calculateEndPadding(Object layoutDirection) {
        return end;
    }

    public float calculateBottomPadding() {
        return bottom;
    }
}
