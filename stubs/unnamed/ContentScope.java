// Stand-in for Jetpack Compose's content scopes (RowScope, ColumnScope, BoxScope, LazyItemScope,
// PagerScope, AnimatedVisibilityScope...) that library composables pass to their content lambdas.
package unnamed;

public final class ContentScope {
    public static final ContentScope INSTANCE = new ContentScope();

    private ContentScope() {
    }
}
