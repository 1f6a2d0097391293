// Stand-in for Jetpack Compose's HorizontalPager: only the state's current page, composed into a
// horizontal LinearLayout, and a user's swipe on it (PagerLayout).
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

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
        LibraryNodes.container(composer, modifier, context -> new PagerLayout(context, (PagerState) state), () -> {
            composer.startMovableGroup(PAGE_KEY, page);
            ((Function4) pageContent).invoke(ContentScope.INSTANCE, page, composer, 0);
            composer.endReplaceGroup();
        });
    }

    /**
     * The pager's view. A user's swipe (the start command's swipe step) drags it, as Compose's pager
     * reports among its state's interactions (DragStart), and ends on the next page (DragStop).
     */
    public static final class PagerLayout extends LinearLayout {
        private final PagerState state;
        private DragStart drag;

        PagerLayout(Context context, PagerState state) {
            super(context);
            setOrientation(LinearLayout.HORIZONTAL);
            this.state = state;
        }

        public void startDrag() {
            drag = new DragStart();
            state.interactions.tryEmit(drag);
        }

        public void endDrag() {
            state.scrollToPage(state.getCurrentPage() + 1);
            state.interactions.tryEmit(new DragStop(drag));
        }
    }
}
