/*
 * Keeps one view's slide offset, alpha and background for a single screen edge in a SideState.
 * Each change is pushed to the view held by state.holder when one is attached. applySlide turns a
 * progress value into a translation that leaves the view a full size past its edge at 0 and in
 * place at 1, and applyAlpha sets opacity the same way. Both skip the write when the stored value
 * already matches.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.PathInterpolator;

public final class SideSlider {

    private static final PathInterpolator interpolatorExit =
            new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f);
    private static final PathInterpolator interpolatorAction =
            new PathInterpolator(0.6f, 0.0f, 1.0f, 1.0f);
    private static final PathInterpolator interpolatorEnter =
            new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);
    private static final PathInterpolator interpolatorMulti =
            new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);

    /**
     * One of 1, 2, 4 or 8; the constructor rejects anything else.
     */
    public final int side;

    /**
     * The last values applied, kept even when no view is attached.
     */
    public final SideState state;

    public final ColorDrawable background;
    public int color = 0;
    public boolean visible = true;

    public SpecSource primarySpec;

    public SpecSource secondarySpec;

    public SideCallback callback;

    public SideSlider(int anchorSide, int initialColor) {
        super();
        SideState sideState = new SideState();
        // Width and height start at -1.
        sideState.width = -1;
        sideState.height = -1;
        SpecSource defaultSpec = SpecSource.DEFAULT;
        sideState.spec = defaultSpec;
        sideState.active = false;
        sideState.background = null;
        sideState.translationX = 0.0f;
        sideState.translationY = 0.0f;
        sideState.alpha = 1.0f;
        state = sideState;
        primarySpec = defaultSpec;
        secondarySpec = defaultSpec;
        callback = null;
        // Any other side fails through Errors.fail; the throw after it only ends the constructor
        // on that path.
        if (anchorSide != 1 && anchorSide != 2 && anchorSide != 4 && anchorSide != 8) {
            Errors.fail(MiscUtils.appendInt(anchorSide, "Unexpected side: "));
            throw null;
        }
        side = anchorSide;
        background = new ColorDrawable();
        // A zero color leaves the background unset in state, so no background is pushed to a view.
        if (initialColor != 0) {
            color = initialColor;
            background.setColor(initialColor);
            state.background = background;
            // If a view is already attached, the new background is applied to it at once.
            final MultiRoleHolder handler = state.holder;
            if (handler != null) {
                ((View) handler.second).setBackground(background);
            }
        }
    }

    // Sides 1 and 4 slide along X, sides 2 and 8 along Y; 1 and 2 slide in from the negative direction.
    public final void applySlide(float pos) {
        final SideState s = state;
        int side = this.side;
        if (side == 1) {
            // pos 1 gives offset 0, and pos 0 moves the view a full width past the left edge. For
            // example, width 200 and pos 0.25 give -(1 - 0.25) * 200 = -150.
            final float offset = -(1.0f - pos) * s.width;
            // Comparing with the stored value avoids touching the view when the offset is
            // unchanged.
            if (s.translationX != offset) {
                s.translationX = offset;
                final MultiRoleHolder fc = s.holder;
                if (fc != null) {
                    ((View) fc.second).setTranslationX(offset);
                }
            }
        } else if (side == 2) {
            final float offset = -(1.0f - pos) * s.height;
            if (s.translationY != offset) {
                s.translationY = offset;
                final MultiRoleHolder fc = s.holder;
                if (fc != null) {
                    ((View) fc.second).setTranslationY(offset);
                }
            }
        } else if (side == 4) {
            // Same as side 1 but positive, so width 200 and pos 0.25 give +150 and the view slides
            // out toward the right.
            final float offset = (1.0f - pos) * s.width;
            if (s.translationX != offset) {
                s.translationX = offset;
                final MultiRoleHolder fc = s.holder;
                if (fc != null) {
                    ((View) fc.second).setTranslationX(offset);
                    return;
                }
            }
        } else if (side == 8) {
            // Vertical counterpart of side 4, using height instead of width.
            final float offset = (1.0f - pos) * s.height;
            if (s.translationY != offset) {
                s.translationY = offset;
                final MultiRoleHolder fc = s.holder;
                if (fc != null) {
                    ((View) fc.second).setTranslationY(offset);
                }
            }
        }
    }

    public final void applyAlpha(float alpha) {
        final float a = alpha * 1.0f;
        final SideState s = state;
        // Alpha is stored, and applied to an attached view, only when it differs from the last
        // value.
        if (s.alpha != a) {
            s.alpha = a;
            final MultiRoleHolder fc = s.holder;
            if (fc != null) {
                ((View) fc.second).setAlpha(a);
            }
        }
    }
}
