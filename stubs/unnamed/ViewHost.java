// Stand-in for Compose UI's WrappedComposition: the composition of a root view (its AndroidComposeView).
package unnamed;

public final class ViewHost {
    public final RootView rootView;

    public ViewHost(RootView rootView) {
        this.rootView = rootView;
    }
}
