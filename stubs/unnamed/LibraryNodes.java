// Stand-in helper for Jetpack Compose's library composables (Button, Surface, LazyColumn, dialogs...):
// emits their Android views as LayoutNodes and runs their content lambdas.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class LibraryNodes {
    private LibraryNodes() {
    }

    /** Adds a leaf node whose view the factory makes; the renderer applies the modifier to it. */
    static void leaf(Composer composer, Object modifier, Function1<Context, View> factory) {
        LayoutNode node = new LayoutNode(factory);
        node.modifier = modifier;
        composer.emit(node);
    }

    /** Adds a node whose view group holds the views that body emits. */
    static void container(Composer composer, Object modifier, Function1<Context, View> factory, Runnable body) {
        composer.startReusableNode();
        composer.createNode(() -> new LayoutNode(factory));
        composer.currentNode().modifier = modifier;
        body.run();
        composer.endNode();
    }

    static LinearLayout linear(Context context, boolean horizontal) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        return layout;
    }

    /** Makes view run onClick when clicked, only while enabled. */
    static <T extends View> T clickable(T view, Function0 onClick, boolean enabled) {
        view.setClickable(true);
        view.setEnabled(enabled);
        view.setOnClickListener(v -> {
            if (v.isEnabled() && onClick != null) {
                onClick.invoke();
            }
        });
        return view;
    }

    /**
     * Runs a slot lambda: with a scope when it takes one (Function3, e.g. RowScope.() -> Unit),
     * else as () -> Unit (Function2). A scope of null prefers the plain form.
     */
    static void content(Object content, Object scope, Composer composer) {
        if (content == null) {
            return;
        }
        Object body = content instanceof ComposableLambdaImpl ? ((ComposableLambdaImpl) content).block : content;
        if (body instanceof Function3 && (scope != null || !(body instanceof Function2))) {
            ((Function3) content).invoke(scope != null ? scope : ContentScope.INSTANCE, composer, 0);
        } else {
            ((Function2) content).invoke(composer, 0);
        }
    }

    /** A Compose Color long as an Android colour int; Color.Unspecified (no sRGB alpha bits) is 0. */
    static int argb(long color) {
        return (int) (color >>> 32);
    }

    static int px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
