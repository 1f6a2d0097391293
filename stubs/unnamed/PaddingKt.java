// Stand-in for Jetpack Compose's padding modifiers and PaddingValues factories: the node's view gets
// that much padding (dp), added to any padding the chain already gave it. The forms ending in an int
// mask are Compose's $default calls: each set bit leaves that side at its default, 0 dp.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaddingKt {
    private PaddingKt() {
    }

    /** padding(all) */
    public static ChainableStep padding(ChainableStep modifier, float all) {
        return modifier.then(new PaddingModifier(all, all, all, all));
    }

    /** padding(horizontal, vertical) */
    public static ChainableStep padding(ChainableStep modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingModifier(horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical) with defaults: mask 1 leaves horizontal, 2 vertical at 0 dp. */
    public static ChainableStep padding(ChainableStep modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    /** padding(start, top, end, bottom) */
    public static ChainableStep padding(ChainableStep modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingModifier(start, top, end, bottom));
    }

    /** padding(start, top, end, bottom) with defaults: mask 1, 2, 4, 8 leave start, top, end, bottom at 0 dp. */
    public static ChainableStep padding(ChainableStep modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top,
                (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom);
    }

    /** padding(paddingValues) */
    public static ChainableStep padding(ChainableStep modifier, PaddingValues paddingValues) {
        return padding(modifier, paddingValues.start, paddingValues.top, paddingValues.end, paddingValues.bottom);
    }

    /** PaddingValues(all) */
    public static PaddingValues PaddingValues(float all) {
        return new PaddingValues(all, all, all, all);
    }

    /** PaddingValues(horizontal, vertical) */
    public static PaddingValues PaddingValues(float horizontal, float vertical) {
        return new PaddingValues(horizontal, vertical, horizontal, vertical);
    }

    /** PaddingValues(horizontal, vertical) with defaults: mask 1 leaves horizontal, 2 vertical at 0 dp. */
    public static PaddingValues PaddingValues(float horizontal, float vertical, int mask) {
        return PaddingValues((mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    /** PaddingValues(start, top, end, bottom) */
    public static PaddingValues PaddingValues(float start, float top, float end, float bottom) {
        return new PaddingValues(start, top, end, bottom);
    }

    /** PaddingValues(start, top, end, bottom) with defaults: mask 1, 2, 4, 8 leave start, top, end, bottom at 0 dp. */
    public static PaddingValues PaddingValues(float start, float top, float end, float bottom, int mask) {
        return new PaddingValues((mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top,
                (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom);
    }

    /** One padding element of a chain: the four sides in dp. */
    static final class PaddingModifier extends ViewModifier {
        final float start;
        final float top;
        final float end;
        final float bottom;

        PaddingModifier(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public void applyTo(View view) {
            view.setPaddingRelative(
                    view.getPaddingStart() + LibraryNodes.px(view.getContext(), start),
                    view.getPaddingTop() + LibraryNodes.px(view.getContext(), top),
                    view.getPaddingEnd() + LibraryNodes.px(view.getContext(), end),
                    view.getPaddingBottom() + LibraryNodes.px(view.getContext(), bottom));
        }
    }
}
