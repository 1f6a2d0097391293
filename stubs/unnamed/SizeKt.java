// Stand-in for Jetpack Compose's size modifiers: the node's view gets that many dp.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SizeKt {
    private SizeKt() {
    }

    public static ChainableStep size(ChainableStep modifier, float size) {
        return modifier.then(new SizeModifier(size, size));
    }

    /** One size element of a chain: width and height in dp. */
    static final class SizeModifier implements ChainableStep, ViewModifier {
        final float width;
        final float height;

        SizeModifier(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean matches(Function1 element) {
            return (Boolean) element.invoke(this);
        }

        @Override
        public Object resume(Function2 operation, Object initial) {
            return operation.invoke(initial, this);
        }

        @Override
        public void applyTo(View view) {
            float density = view.getResources().getDisplayMetrics().density;
            view.setLayoutParams(new ViewGroup.LayoutParams(Math.round(width * density), Math.round(height * density)));
        }
    }
}
