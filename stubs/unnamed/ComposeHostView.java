// Stand-in for Jetpack Compose's ComposeView: hosts one composition and shows its node tree as plain
// Android views (Row and Column as LinearLayout, Box as FrameLayout, library composables as their
// own views).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps setContent's content in local providers, composes it, and rebuilds the child views from
 * the root node after each pass.
 */
public class ComposeHostView extends FrameLayout {
    private Composition composition;
    private Object parentCompositionContext;
    private final WindowInfo windowInfo = new WindowInfo();

    public ComposeHostView(Context context) {
        super(context);
    }

    public final void setContent(Function2 content) {
        if (composition != null) {
            composition.dispose();
        }
        // As in Compose's ComposeView, the content sees the view's context, density, focus manager,
        // keyboard controller and lifecycle owner: the view tree's, or the context's while the view is
        // not yet in the activity's tree.
        Object owner = ClipboardTextUtilsKt.getLifecycleOwner(this);
        if (owner == null && getContext() instanceof LifecycleOwner) {
            owner = getContext();
        }
        ProvidedValue[] all = {AndroidCompositionLocals.LocalContext.provides(getContext()),
                AndroidCompositionLocals.LocalDensity.provides(Density.of(getContext())),
                AndroidCompositionLocals.LocalFocusManager.provides(new FocusOwner()),
                AndroidCompositionLocals.LocalSoftwareKeyboardController.provides(new KeyboardControllerImpl(this)),
                AndroidCompositionLocals.LocalView.provides(this),
                AndroidCompositionLocals.LocalLayoutDirection.provides(getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr),
                AndroidCompositionLocals.LocalWindowInfo.provides(windowInfo),
                AndroidCompositionLocals.LocalLifecycleOwner.provides(owner)};
        // With no lifecycle owner the local is simply left out, unlike ComposeView, which throws
        // when the view tree has none.
        ProvidedValue[] locals = owner != null ? all : Arrays.copyOf(all, all.length - 1);
        Function2 provided = (composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(locals, content, (Composer) composer, (Integer) changed);
            return Unit.INSTANCE;
        };
        composition = new Composition(provided, node -> {
            show((LayoutNode) node);
            return Unit.INSTANCE;
        });
        // Composes at once, even before attachment, whereas ComposeView waits until the view is
        // attached.
        composition.compose();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        windowInfo.setWindowFocused(hasWindowFocus);
    }

    /** The composition context to compose under; null composes with the view's own. */
    public final void setParentCompositionContext(Object parent) {
        // Only stored: setContent never passes it on, unlike ComposeView, which composes under
        // this parent.
        this.parentCompositionContext = parent;
    }

    public final void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    private void show(LayoutNode root) {
        removeAllViews();
        for (LayoutNode child : root.children) {
            addView(render(getContext(), child));
        }
    }

    static View render(Context context, LayoutNode node) {
        View view;
        if (node.viewFactory != null) {
            view = node.viewFactory.invoke(context);
        } else if (node.measurePolicy != null && node.measurePolicy.kind != MeasurePolicy.BOX) {
            LinearLayout layout = new LinearLayout(context);
            boolean row = node.measurePolicy.kind == MeasurePolicy.ROW;
            layout.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            if (node.measurePolicy.alignment != null) {
                layout.setGravity(node.measurePolicy.alignment.gravity);
            }
            view = layout;
        } else {
            view = new FrameLayout(context);
        }
        if (view instanceof ViewGroup) {
            for (LayoutNode child : node.children) {
                View childView = render(context, child);
                // A box keeps the gravity that align gave its child.
                if (view instanceof FrameLayout && childView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams linear = (LinearLayout.LayoutParams) childView.getLayoutParams();
                    FrameLayout.LayoutParams framed = new FrameLayout.LayoutParams(linear);
                    framed.gravity = linear.gravity;
                    childView.setLayoutParams(framed);
                }
                ((ViewGroup) view).addView(childView);
            }
        }
        if (node.modifier instanceof ChainableStep) {
            ((ChainableStep) node.modifier).resume((ignored, element) -> {
                if (element instanceof ViewModifier) {
                    ((ViewModifier) element).applyTo(view);
                }
                return null;
            }, null);
        }
        return view;
    }
}
