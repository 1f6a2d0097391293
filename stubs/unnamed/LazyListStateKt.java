// Stand-in for Jetpack Compose's rememberLazyListState: a LazyListState remembered by the composition.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyListStateKt {
    private LazyListStateKt() {
    }

    /** Bit 1 of defaults leaves the first visible item at 0, bit 2 its offset at 0. */
    public static LazyListState rememberLazyListState(int initialFirstVisibleItemIndex, int initialFirstVisibleItemScrollOffset,
            Composer composer, int changed, int defaults) {
        int index = (defaults & 1) != 0 ? 0 : initialFirstVisibleItemIndex;
        int offset = (defaults & 2) != 0 ? 0 : initialFirstVisibleItemScrollOffset;
        Function0 init = () -> new LazyListState(index, offset);
        return (LazyListState) RememberSaveableKt.rememberSaveable(new Object[0], init, composer, 0);
    }
}
