// Stand-in for Jetpack Compose's content scopes (RowScope, ColumnScope, BoxScope, LazyItemScope,
// PagerScope, AnimatedVisibilityScope...) that library composables pass to their content lambdas.
package unnamed;

import android.view.View;

public final class ContentScope extends ItemScope {
    public static final ContentScope INSTANCE = new ContentScope();

    private ContentScope() {
    }

    /** BoxScope's Modifier.align: where this child sits in its box, as its layout gravity. */
    public ChainableStep align(ChainableStep modifier, Alignment alignment) {
        return modifier.then(new ViewModifier() {
            @Override
            public void applyTo(View view) {
                SizeKt.layoutParams(view).gravity = alignment.gravity;
            }
        });
    }

    /** BoxScope's Modifier.matchParentSize: the child takes its box's size, as a MATCH_PARENT view of the box's layout. */
    public ChainableStep matchParentSize(ChainableStep modifier) {
        return SizeKt.fillMaxSize(modifier);
    }
}
