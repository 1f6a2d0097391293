// Stand-in for Jetpack Compose's ReusableContentHost: the content is composed while active, and left
// out while not.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposablesKt {
    private static final int CONTENT_KEY = 1_426_554_083;

    private ComposablesKt() {
    }

    public static void ReusableContentHost(boolean active, Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(CONTENT_KEY);
        if (active) {
            content.invoke(composer, changed >> 3 & 14);
        }
        composer.endReplaceGroup();
    }
}
