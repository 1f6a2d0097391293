package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Stand-in for Jetpack Compose's AndroidComposeView: the root view of a composition. Attached
 * roots stand in rootViews (its lock guards it), and each keeps the "show layout bounds" debug
 * setting (the debug.layout system property, read through rootClass, android.os.SystemProperties).
 */
public class RootView extends ComposeHostView {
    public static final ViewList rootViews = new ViewList(1);
    public static final Class<?> rootClass = systemProperties();
    private boolean showLayoutBounds = shouldShowLayoutBounds();

    private final RectManager rectManager = new RectManager();

    public RootView(Context context) {
        super(context);
    }

    private static Class<?> systemProperties() {
        try {
            return Class.forName("android.os.SystemProperties");
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether the developer setting asks for layout bounds; false where it can't be read. */
    public static boolean shouldShowLayoutBounds() {
        try {
            Method getBoolean = rootClass.getDeclaredMethod("getBoolean", String.class, boolean.class);
            return (Boolean) getBoolean.invoke(null, "debug.layout", false);
        } catch (Exception e) {
            return false;
        }
    }

    public final boolean getShowLayoutBounds() {
        return this.showLayoutBounds;
    }

    public final void setShowLayoutBounds(boolean showLayoutBounds) {
        this.showLayoutBounds = showLayoutBounds;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        synchronized (rootViews) {
            rootViews.add(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        synchronized (rootViews) {
            rootViews.remove(this);
        }
        super.onDetachedFromWindow();
    }

    /** The layout rectangles of this root's nodes and the callbacks on their changes. */
    public RectManager getRectManager() {
        return rectManager;
    }
}
