// Stand-in for Compose foundation's FlowRow: its items side by side in one row (the plain Android
// row does not wrap them onto further lines).
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static void flowRow(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, Object content, Composer composer, int changed, int defaults) {
        LibraryNodes.container(composer, modifier, context -> LibraryNodes.linear(context, true),
                () -> LibraryNodes.content(content, null, composer));
    }
}
