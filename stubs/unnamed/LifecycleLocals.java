// Stand-in for androidx.lifecycle.compose's LocalLifecycleOwner: the LifecycleOwner the composition
// runs under; ComposeHostView provides its activity's when that activity is one.
package unnamed;

public final class LifecycleLocals {
    public static final CompositionLocal OWNER = new CompositionLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });

    private LifecycleLocals() {
    }
}
