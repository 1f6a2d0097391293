package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the refresh Jetpack Compose posts to a root view when the layout-bounds setting may
 * have changed: redraws the root and every view under it. Kinds 2 (the setting changed) and 3
 * (API 30 and later) are the ones constructed (BackgroundWorkRunnable) and refresh alike.
 */
public final class ViewRunnable implements Runnable {
    public final RootView rootView;
    public final int kind;

    public ViewRunnable(RootView rootView, int kind) {
        this.rootView = rootView;
        this.kind = kind;
    }

    @Override
    public void run() {
        invalidateAll(this.rootView);
    }

    private static void invalidateAll(View view) {
        view.invalidate();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                invalidateAll(group.getChildAt(i));
            }
        }
    }
}
