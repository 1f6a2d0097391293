// Stand-in for Jetpack Compose's LazyListState: the scroll position of a LazyColumn or LazyRow (first
// visible item and its offset), kept across passes. The stand-in list is a ScrollView (or
// HorizontalScrollView) around all its items: the view the list is shown as reports its scroll here,
// and a new view (each pass builds one) starts where the last one was.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LazyListState {
    private int firstVisibleItemIndex;
    private int firstVisibleItemScrollOffset;
    /** The scroll view the list is shown in now; null before it is shown. */
    private ViewGroup view;

    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    /** Scroll left over from the last drag (less than half a pixel between calls). */
    public float pendingScroll;
    public boolean inDrag;
    /** The last measure result (a Selection), and the lookahead one when there is a lookahead pass. */
    public final MutableState layoutInfo = SnapshotState.mutableStateOf(new Selection());
    public Selection pairedSelection;
    public boolean reverseDirection;
    /** Written when a shifted result is applied, so the placement is read again. */
    public final MutableState changeSignal = SnapshotState.mutableStateOf(kotlin.Unit.INSTANCE);
    /** The list layout's remeasure; none in the stand-in, whose list is measured by Android. */
    public RemeasureHandle remeasureHandle;

    public boolean canScrollBackward() {
        return view != null && (view.canScrollVertically(-1) || view.canScrollHorizontally(-1));
    }

    public boolean canScrollForward() {
        return view != null && (view.canScrollVertically(1) || view.canScrollHorizontally(1));
    }

    public Selection currentSelection() {
        return (Selection) layoutInfo.getValue();
    }

    public void applySelection(Selection result, boolean lookahead, boolean visibleItemsStayed) {
        layoutInfo.setValue(result);
    }

    /** Reports a scroll of consumed pixels: the scroll view the list is shown as moves by it. */
    public void notifyScrolled(float consumed, Selection result) {
        if (view != null) {
            int delta = Math.round(consumed);
            if (view instanceof HorizontalScrollView) {
                view.scrollBy(delta, 0);
            } else {
                view.scrollBy(0, delta);
            }
        }
    }

    public int getFirstVisibleItemIndex() {
        return firstVisibleItemIndex;
    }

    public int getFirstVisibleItemScrollOffset() {
        return firstVisibleItemScrollOffset;
    }

    /** Whether a scroll is under way: never, as the stand-in list jumps to its position. */
    public boolean isScrollInProgress() {
        return false;
    }

    /** Whether the list's end is in view: its view can scroll no further forward (also when all items fit). */
    public boolean isAtEnd() {
        return view != null && (view instanceof HorizontalScrollView ? !view.canScrollHorizontally(1) : !view.canScrollVertically(1));
    }

    /** Brings the item at index to the top (start) of the list, offset pixels past it; no animation. */
    public Object scrollToItem(int index, int scrollOffset, Continuation continuation) {
        firstVisibleItemIndex = Math.max(index, 0);
        firstVisibleItemScrollOffset = scrollOffset;
        if (view != null) {
            view.post(this::restore);
        }
        return Unit.INSTANCE;
    }

    /** Binds the scroll view the list is shown as: it follows this state and reports its scroll to it. */
    void bind(ViewGroup scroller) {
        view = scroller;
        scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            ViewGroup items = items();
            if (items == null) {
                return;
            }
            int position = scroller instanceof HorizontalScrollView ? x : y;
            int index = 0;
            for (int i = 0; i < items.getChildCount(); i++) {
                if (start(items.getChildAt(i)) <= position) {
                    index = i;
                }
            }
            firstVisibleItemIndex = index;
            firstVisibleItemScrollOffset = items.getChildCount() == 0 ? position : position - start(items.getChildAt(index));
        });
        scroller.post(this::restore);
    }

    private void restore() {
        ViewGroup items = items();
        if (items == null || items.getChildCount() == 0) {
            return;
        }
        int index = Math.min(firstVisibleItemIndex, items.getChildCount() - 1);
        int position = start(items.getChildAt(index)) + firstVisibleItemScrollOffset;
        int offset = firstVisibleItemScrollOffset;
        if (view instanceof HorizontalScrollView) {
            view.scrollTo(position, 0);
        } else {
            view.scrollTo(0, position);
        }
        // scrollTo reports the clamped position back; the requested item stays the one asked for.
        firstVisibleItemIndex = index;
        firstVisibleItemScrollOffset = offset;
    }

    private ViewGroup items() {
        return view != null && view.getChildCount() > 0 ? (ViewGroup) view.getChildAt(0) : null;
    }

    private int start(View item) {
        return view instanceof HorizontalScrollView ? item.getLeft() : item.getTop();
    }
}
