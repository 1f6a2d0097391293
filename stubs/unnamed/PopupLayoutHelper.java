// Stand-in for Jetpack Compose's PopupLayoutHelperImpl: the popup window's platform helper by API
// level; below API 29 it excludes nothing from system gestures. kind is the level it was made for.
package unnamed;

import android.view.View;

public class PopupLayoutHelper {
    public final int kind;

    public PopupLayoutHelper(int kind) {
        this.kind = kind;
    }

    public void updateGestureExclusion(View view, int width, int height) {
    }
}
