// Stand-in for Jetpack Compose's aspectRatio modifier: when the chain fixed one side of the node's
// view in dp, the other side follows width / height = ratio.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AspectRatioKt {
    private AspectRatioKt() {
    }

    public static ChainableStep aspectRatio(ChainableStep modifier, float ratio) {
        return modifier.then(new AspectRatioModifier(ratio));
    }

    /** One aspect-ratio element of a chain: width / height. */
    static final class AspectRatioModifier extends ViewModifier {
        final float ratio;

        AspectRatioModifier(float ratio) {
            this.ratio = ratio;
        }

        @Override
        public void applyTo(View view) {
            LinearLayout.LayoutParams params = SizeKt.layoutParams(view);
            if (params.width > 0 && params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = Math.round(params.width / ratio);
            } else if (params.height > 0 && params.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.width = Math.round(params.height * ratio);
            }
            view.setLayoutParams(params);
        }
    }
}
