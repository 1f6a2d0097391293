// Stand-in for Jetpack Compose's drawBehind and drawWithContent modifiers: drawBehind's block draws
// the node's view's background on the view's canvas; drawWithContent is kept in the chain, no effect.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DrawModifierKt {
    private DrawModifierKt() {
    }

    public static ChainableStep drawBehind(ChainableStep modifier, Object onDraw) {
        return modifier.then(new DrawBehindModifier((Function1) onDraw));
    }

    public static ChainableStep drawWithContent(ChainableStep modifier, Object onDraw) {
        return modifier.then(new InertModifier("drawWithContent", onDraw));
    }

    /**
     * drawBehind's element: the view's background runs the block over a draw scope of its bounds,
     * over the background that the chain gave before it.
     */
    static final class DrawBehindModifier extends ViewModifier {
        final Function1 onDraw;

        DrawBehindModifier(Function1 onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public void applyTo(View view) {
            // What the chain painted before (as a background colour) stays under the block.
            Drawable under = view.getBackground();
            view.setBackground(new Drawable() {
                @Override
                public void draw(Canvas canvas) {
                    if (under != null) {
                        under.setBounds(getBounds());
                        under.draw(canvas);
                    }
                    CanvasDrawScope scope = new CanvasDrawScope();
                    scope.drawParams.density = Density.of(view.getContext());
                    scope.drawParams.canvas = new CanvasHandle(canvas);
                    scope.drawParams.size = LongValue.of(getBounds().width(), getBounds().height());
                    onDraw.invoke(scope);
                }

                @Override
                public void setAlpha(int alpha) {
                }

                @Override
                public void setColorFilter(ColorFilter colorFilter) {
                }

                @Override
                public int getOpacity() {
                    return PixelFormat.TRANSLUCENT;
                }
            });
        }
    }
}
