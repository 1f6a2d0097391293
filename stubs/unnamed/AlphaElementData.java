// Stand-in for Jetpack Compose's background(brush, shape, alpha) element: a one-colour brush
// (SolidColor) becomes the view's background; the shape and alpha are not drawn.
package unnamed;

import android.view.View;

public final class AlphaElementData extends ViewModifier {
    public final float alpha;
    public final Object brush;
    public final Object shape;

    public AlphaElementData(float alpha, Object brush, Object shape) {
        this.alpha = alpha;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public void applyTo(View view) {
        if (brush instanceof SolidColor) {
            view.setBackgroundColor(LibraryNodes.argb(((SolidColor) brush).value));
        }
    }
}
