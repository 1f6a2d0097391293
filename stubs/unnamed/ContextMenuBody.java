// Stand-in part of Compose foundation's text context menu providers: the box that holds the content
// they are provided around (the stand-in's FrameLayout).
package unnamed;

import android.widget.FrameLayout;

final class ContextMenuBody {
    private ContextMenuBody() {
    }

    static void box(Object modifier, ComposableLambdaImpl content, Composer composer) {
        LibraryNodes.container(composer, modifier, FrameLayout::new, () -> content.invoke(composer, 0));
    }
}
