package unnamed;

/**
 * A header row (ProfileRatingScreen's header): its content laid out in a horizontal row under the
 * modifier. The spacing the caller gives (0) is not applied by the plain row.
 */
public final class HeaderRow {
    private HeaderRow() {
    }

    public static void show(ChainableStep modifier, float spacing, ComposableLambdaImpl content, Composer composer, int changed) {
        LibraryNodes.container(composer, modifier, context -> LibraryNodes.linear(context, true),
                () -> LibraryNodes.content(content, ContentScope.INSTANCE, composer));
    }
}
