// Stand-in for Jetpack Compose's LazyColumn and LazyRow: every item the content's LazyListScope
// (TaskQueueHost) adds is composed, in order and under its key, into a LinearLayout inside a
// ScrollView (HorizontalScrollView for a row); the list state follows that view's scroll.
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import kotlin.jvm.functions.Function1;

/**
 * Every item is composed at once into a LinearLayout inside a ScrollView or HorizontalScrollView,
 * unlike Compose's LazyColumn and LazyRow, which compose only the items in view; this stub ignores
 * reverseLayout, userScrollEnabled, flingBehavior, overscrollEffect and the cross-axis alignment,
 * which Compose honours.
 */
public final class LazyDslKt {
    private static final int ITEM_KEY = -1_217_654_409;

    private LazyDslKt() {
    }

    /** Bit 2 of defaults means no state was given: the list remembers its own. */
    public static void LazyColumn(Object modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        list(false, modifier, state, contentPadding, verticalArrangement, content, composer, defaults);
    }

    public static void LazyRow(Object modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement horizontalArrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        list(true, modifier, state, contentPadding, horizontalArrangement, content, composer, defaults);
    }

    private static void list(boolean horizontal, Object modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement arrangement, Function1 content, Composer composer, int defaults) {
        LazyListState listState = (defaults & 2) != 0 || state == null
                ? LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3) : state;
        TaskQueueHost items = new TaskQueueHost(content);
        LibraryNodes.container(composer, modifier, context -> {
            ViewGroup scroller = horizontal ? new HorizontalScrollView(context) : new ScrollView(context);
            listState.bind(scroller);
            return scroller;
        }, () -> LibraryNodes.container(composer, null, context -> itemsLayout(context, horizontal, contentPadding, arrangement), () -> {
            for (int index = 0; index < items.getItemCount(); index++) {
                MutableIntervalList.Interval interval = items.getQueue().get(index);
                composer.startMovableGroup(ITEM_KEY, items.getKey(index));
                ((LazyListInterval) interval.value).item.invoke(ContentScope.INSTANCE, index - interval.startIndex, composer, 0);
                composer.endReplaceGroup();
            }
        }));
    }

    /** The layout that holds the items: the content padding around them, the arrangement's space and gravity between them. */
    private static LinearLayout itemsLayout(Context context, boolean horizontal, PaddingValues padding, Arrangement arrangement) {
        LinearLayout layout = LibraryNodes.linear(context, horizontal);
        if (padding != null) {
            layout.setPadding(LibraryNodes.px(context, padding.start), LibraryNodes.px(context, padding.top),
                    LibraryNodes.px(context, padding.end), LibraryNodes.px(context, padding.bottom));
            layout.setClipToPadding(false);
        }
        if (arrangement != null) {
            layout.setGravity(arrangement.gravity);
            if (arrangement.spacing > 0f) {
                GradientDrawable space = new GradientDrawable();
                int px = LibraryNodes.px(context, arrangement.spacing);
                space.setSize(px, px);
                layout.setDividerDrawable(space);
                layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            }
        }
        return layout;
    }
}
