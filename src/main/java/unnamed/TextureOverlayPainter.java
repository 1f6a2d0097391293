/*
 * Painter that draws a DrawNode tree through a DelegatePainter, flipping it horizontally in
 * right-to-left layouts when auto-mirror is on. Its intrinsic size comes from a snapshot state,
 * and the alpha and color filter it is given are kept for the next draw.
 */
package unnamed;

import kotlin.Unit;

public final class TextureOverlayPainter extends Painter {
    public ColorFilter colorFilter;
    public final MutableState sizeState = SnapshotState.mutableStateOf(new PackedSize(0L));
    public final MutableState autoMirrorState = SnapshotState.mutableStateOf(Boolean.FALSE);
    public final DelegatePainter delegate;
    public final MutableState invalidateTick;
    public float alpha;

    public TextureOverlayPainter(DrawNode root) {
        DelegatePainter delegatePainter = new DelegatePainter(root);
        // The delegate reports invalidations through this callback, which is bound to this
        // painter.
        delegatePainter.onInvalidate = new InvalidateCallback(0, this);
        this.delegate = delegatePainter;
        this.invalidateTick = SnapshotState.mutableStateOf(Unit.INSTANCE);
        this.alpha = 1.0f;
    }

    @Override
    public final void applyAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void applyColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
        return ((PackedSize) this.sizeState.getValue()).packed;
    }

    @Override
    public final void onDraw(DrawingScope drawScope) {
        ColorFilter colorFilter = this.colorFilter;
        DelegatePainter delegate = this.delegate;
        // An explicitly applied filter takes precedence. Otherwise the delegate's intrinsic filter
        // is used, and that filter may itself be null.
        if (colorFilter == null) {
            colorFilter = (ColorFilter) delegate.intrinsicColorFilter.getValue();
        }
        if ((Boolean) this.autoMirrorState.getValue() && drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
            long size = drawScope.getSize();
            DrawContextHandle drawContext = drawScope.getDrawContext();
            long contextSize = drawContext.getSize();
            // The canvas is saved before the flip, so restore in finally undoes the scale and
            // resets the context size even if drawing throws.
            drawContext.getCanvas().save();
            try {
                // mirror horizontally for right-to-left layouts
                drawContext.transform.scale(-1.0f, 1.0f, size);
                delegate.draw(drawScope, this.alpha, colorFilter);
            } finally {
                DrawContextHandle.restore(drawContext, contextSize);
            }
        } else {
            delegate.draw(drawScope, this.alpha, colorFilter);
        }
        // read so that the draw observes invalidations
        this.invalidateTick.getValue();
    }
}
