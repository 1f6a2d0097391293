// Stand-in for Jetpack Compose's HorizontalPager: only the state's current page, composed into a
// horizontal LinearLayout.
package unnamed;

import kotlin.jvm.functions.Function4;

public final class PagerKt {
    private static final int PAGE_KEY = 1_449_016_723;

    private PagerKt() {
    }

    public static void HorizontalPager(float pageSpacing, int changed, int changed1, Object contentPadding,
            Object verticalAlignment, Object pageContent, Object flingBehavior, Object key, Composer composer,
            Object modifier, Object pageSize, Object beyondViewportPageCount, Object state, Object nestedScrollConnection,
            Object snapPosition, boolean userScrollEnabled) {
        int page = state == null ? 0 : ((PagerState) state).getCurrentPage();
        LibraryNodes.container(composer, modifier, context -> LibraryNodes.linear(context, true), () -> {
            composer.startMovableGroup(PAGE_KEY, page);
            ((Function4) pageContent).invoke(ContentScope.INSTANCE, page, composer, 0);
            composer.endReplaceGroup();
        });
    }
}
