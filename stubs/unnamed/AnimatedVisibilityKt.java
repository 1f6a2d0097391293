// Stand-in for Jetpack Compose's AnimatedVisibility: the content is shown or hidden at once.
package unnamed;

import android.widget.FrameLayout;

/**
 * The enter, exit and label arguments go unused, and the content leaves composition as soon as
 * visible is false.
 */
public final class AnimatedVisibilityKt {
    private static final int CONTENT_KEY = 1_732_718_193;

    private AnimatedVisibilityKt() {
    }

    public static void AnimatedVisibility(boolean visible, Object modifier, Object enter, Object exit, Object label,
            Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(CONTENT_KEY);
        if (visible) {
            LibraryNodes.container(composer, modifier, FrameLayout::new,
                    () -> LibraryNodes.content(content, ContentScope.INSTANCE, composer));
        }
        composer.endReplaceGroup();
    }
}
