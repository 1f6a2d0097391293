package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The container of a tab's content (ComposeBlockLambda kind 11): the content in a scaffold column,
 * given the padding. The action is handed on to nothing the first commit shows.
 */
public final class TabComponents {
    private TabComponents() {
    }

    public static void tabContainer(Function2 action, ComposableLambdaImpl content, PaddingValues padding, Composer composer, int changed) {
        ScaffoldKt.Scaffold(PaddingKt.padding(NoBrush.INSTANCE, padding), null, null, null, content, composer, 0);
    }
}
