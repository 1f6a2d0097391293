// Stand-in for Jetpack Compose's background modifier: the node's view gets the colour as its
// background (the shape is not drawn). A brush shows only when it is one colour (SolidColor).
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    /** background(color, shape) */
    public static ChainableStep background(ChainableStep modifier, long color, Object shape) {
        return modifier.then(new BackgroundModifier(color));
    }

    /** background(brush) with the default shape and alpha */
    public static ChainableStep background(ChainableStep modifier, Object brush) {
        if (brush instanceof SolidColor) {
            return modifier.then(new BackgroundModifier(((SolidColor) brush).value));
        }
        return modifier.then(new InertModifier("background", brush));
    }

    /** One background element of a chain: a Compose Color long. */
    static final class BackgroundModifier extends ViewModifier {
        final long color;

        BackgroundModifier(long color) {
            this.color = color;
        }

        @Override
        public void applyTo(View view) {
            view.setBackgroundColor(LibraryNodes.argb(color));
        }
    }
}
