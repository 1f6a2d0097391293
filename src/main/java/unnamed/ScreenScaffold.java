package unnamed;

/**
 * A screen laid out from its spec (ComposeBlockLambda kind 14): the content in a scaffold column
 * under the given modifier. The spec carries nothing the first commit reads.
 */
public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    public static void render(ScreenSpec spec, ChainableStep modifier, ThreeArgFunction content, Composer composer, int changed) {
        ScaffoldKt.Scaffold(modifier, null, null, null, content, composer, 0);
    }
}
