// Stand-in for Compose foundation's text context menu host: the stand-in shows no text context menu,
// so the host composes its content as it is.
package unnamed;

public final class SharedComposables {
    private SharedComposables() {
    }

    /** changed carries the state's slot in bits 1-3 and the content's in bits 4-6. */
    public static void hostContent(TextHostState state, ComposableLambdaImpl content, Composer composer, int changed) {
        content.invoke(composer, (changed >> 3) & 0xe);
    }
}
