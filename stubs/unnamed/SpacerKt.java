// Stand-in for Jetpack Compose's Spacer: an empty view sized by its modifier.
package unnamed;

import android.view.View;

public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(Object modifier, Composer composer, int changed) {
        LibraryNodes.leaf(composer, modifier, View::new);
    }

    public static void Spacer(Composer composer, Object modifier) {
        Spacer(modifier, composer, 0);
    }
}
