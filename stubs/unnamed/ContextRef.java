// Stand-in for Jetpack Compose's CompositionContext as rememberCompositionContext gives it: the
// composer whose locals a subcomposition would see.
package unnamed;

public final class ContextRef {
    public final Composer parent;

    public ContextRef(Composer parent) {
        this.parent = parent;
    }
}
