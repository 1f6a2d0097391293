// Stand-in for Jetpack Compose's size modifiers (size, width, height, requiredSize, widthIn/heightIn,
// fillMaxWidth/fillMaxSize): the node's view gets that many dp, or its parent's width/size. As in
// Compose, the outermost modifier that sets a dimension wins; Float.NaN (Dp.Unspecified) sets none.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SizeKt {
    /** Compose's fillMaxWidth() element. */
    public static final ChainableStep FILL_MAX_WIDTH = new FillModifier(true, false);
    /** Compose's fillMaxSize() element. */
    public static final ChainableStep FILL_MAX_SIZE = new FillModifier(true, true);

    private SizeKt() {
    }

    public static ChainableStep size(ChainableStep modifier, float size) {
        return modifier.then(new SizeModifier(size, size));
    }

    public static ChainableStep size(ChainableStep modifier, float width, float height) {
        return modifier.then(new SizeModifier(width, height));
    }

    /** Compose's requiredSize: shown like size, as views have no incoming constraints to ignore. */
    public static ChainableStep requiredSize(ChainableStep modifier, float width, float height) {
        return modifier.then(new SizeModifier(width, height));
    }

    public static ChainableStep width(ChainableStep modifier, float width) {
        return modifier.then(new SizeModifier(width, Float.NaN));
    }

    public static ChainableStep height(ChainableStep modifier, float height) {
        return modifier.then(new SizeModifier(Float.NaN, height));
    }

    /** Compose's widthIn(min, max): the view's minimum width; a view keeps no maximum. */
    public static ChainableStep widthIn(ChainableStep modifier, float min, float max) {
        return modifier.then(new MinSizeModifier(min, Float.NaN));
    }

    /** Compose's heightIn(min, max): the view's minimum height; a view keeps no maximum. */
    public static ChainableStep heightIn(ChainableStep modifier, float min, float max) {
        return modifier.then(new MinSizeModifier(Float.NaN, min));
    }

    public static ChainableStep fillMaxSize(ChainableStep modifier) {
        return modifier.then(FILL_MAX_SIZE);
    }

    /** The view's layout params as LinearLayout params (they carry the weight too), set on the view. */
    static LinearLayout.LayoutParams layoutParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            return (LinearLayout.LayoutParams) params;
        }
        LinearLayout.LayoutParams linear = params == null
                ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new LinearLayout.LayoutParams(params);
        view.setLayoutParams(linear);
        return linear;
    }

    /** One size element of a chain: width and height in dp. */
    static final class SizeModifier extends ViewModifier {
        final float width;
        final float height;

        SizeModifier(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void applyTo(View view) {
            LinearLayout.LayoutParams params = layoutParams(view);
            if (!Float.isNaN(width) && params.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.width = LibraryNodes.px(view.getContext(), width);
            }
            if (!Float.isNaN(height) && params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = LibraryNodes.px(view.getContext(), height);
            }
            view.setLayoutParams(params);
        }
    }

    /** One minimum-size element of a chain (widthIn/heightIn): minimum width and height in dp. */
    static final class MinSizeModifier extends ViewModifier {
        final float minWidth;
        final float minHeight;

        MinSizeModifier(float minWidth, float minHeight) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
        }

        @Override
        public void applyTo(View view) {
            if (!Float.isNaN(minWidth)) {
                view.setMinimumWidth(LibraryNodes.px(view.getContext(), minWidth));
            }
            if (!Float.isNaN(minHeight)) {
                view.setMinimumHeight(LibraryNodes.px(view.getContext(), minHeight));
            }
        }
    }

    /** One fill element of a chain (Compose's FillElement): the parent's width, and height when both. */
    static final class FillModifier extends ViewModifier {
        final boolean width;
        final boolean height;

        FillModifier(boolean width, boolean height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void applyTo(View view) {
            LinearLayout.LayoutParams params = layoutParams(view);
            if (width && params.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (height && params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            view.setLayoutParams(params);
        }
    }
}
