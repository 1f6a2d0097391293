// Stand-in for Jetpack Compose's graphicsLayer modifier: the parameter form sets the node's view
// scale, alpha and horizontal translation; the block form is kept in the chain with no effect.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GraphicsLayerKt {
    private GraphicsLayerKt() {
    }

    /** graphicsLayer { ... } */
    public static ChainableStep graphicsLayer(ChainableStep modifier, Function1 block) {
        return modifier.then(new InertModifier("graphicsLayer", block));
    }

    /**
     * graphicsLayer(scaleX, scaleY, alpha, translationX, ..., shape, ...) as a $default call: mask 1,
     * 2, 4, 8 leave scaleX, scaleY, alpha (1) and translationX (0) at their defaults.
     */
    public static ChainableStep graphicsLayer(ChainableStep modifier, float scaleX, float scaleY, float alpha,
            float translationX, Object shape, int mask) {
        return modifier.then(new LayerModifier((mask & 1) != 0 ? 1.0f : scaleX, (mask & 2) != 0 ? 1.0f : scaleY,
                (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? 0.0f : translationX));
    }

    /** One layer element of a chain: scale, alpha and translation (dp). */
    static final class LayerModifier extends ViewModifier {
        final float scaleX;
        final float scaleY;
        final float alpha;
        final float translationX;

        LayerModifier(float scaleX, float scaleY, float alpha, float translationX) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.alpha = alpha;
            this.translationX = translationX;
        }

        @Override
        public void applyTo(View view) {
            view.setScaleX(view.getScaleX() * scaleX);
            view.setScaleY(view.getScaleY() * scaleY);
            view.setAlpha(view.getAlpha() * alpha);
            view.setTranslationX(view.getTranslationX() + LibraryNodes.px(view.getContext(), translationX));
        }
    }
}
