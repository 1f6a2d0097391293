// Stand-in for Jetpack Compose foundation's FlowRow: its items side by side in one horizontal LinearLayout
// (the stand-in does not wrap them onto further lines).
package unnamed;

public final class FlowLayoutKt {
    private FlowLayoutKt() {
    }

    public static void FlowRow(Object modifier, Arrangement horizontalArrangement, Arrangement verticalArrangement,
            Object itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Object content, Composer composer,
            int changed, int defaults) {
        LibraryNodes.container(composer, modifier, context -> LibraryNodes.linear(context, true),
                () -> LibraryNodes.content(content, ContentScope.INSTANCE, composer));
    }
}
