// Stand-in for Jetpack Compose's Crossfade: the content for the target state is shown at once (no frames,
// so the animation spec is not used).
package unnamed;

import android.widget.FrameLayout;

public final class CrossfadeKt {
    private CrossfadeKt() {
    }

    public static void Crossfade(Object targetState, Object modifier, Object animationSpec, String label, Object content,
            Composer composer, int changed, int defaults) {
        LibraryNodes.container(composer, modifier, FrameLayout::new,
                () -> LibraryNodes.content(content, targetState, composer));
    }
}
