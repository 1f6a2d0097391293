// Stand-in for Compose UI's ProvideAndroidCompositionLocals: the root view (ComposeHostView) already
// provides the context, density and lifecycle-owner locals, so the content runs as it is.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ViewContent {
    public static final ViewContent INSTANCE = new ViewContent();

    public void render(RootView rootView, Function2 content, Composer composer, int changed) {
        content.invoke(composer, Integer.valueOf(changed));
    }
}
