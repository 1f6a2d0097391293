// Stand-in for Compose foundation's default text context menu contents (the dropdown's and the
// fallback's). The stand-in shows no text context menu, so they compose nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeBlocks {
    private static final Function2 NO_MENU = (composer, changed) -> Unit.INSTANCE;
    public static final ComposableLambdaImpl DEFAULT_CONTENT = new ComposableLambdaImpl(NO_MENU, false, 1);
    public static final ComposableLambdaImpl FALLBACK_CONTENT = new ComposableLambdaImpl(NO_MENU, false, 2);

    private ThemeBlocks() {
    }
}
