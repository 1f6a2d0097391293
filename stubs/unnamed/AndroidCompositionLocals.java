// Stand-in for Jetpack Compose's AndroidCompositionLocals (LocalContext, LocalLifecycleOwner), LocalWindowInfo,
// LocalDensity, LocalLayoutDirection, LocalFocusManager and LocalSoftwareKeyboardController: the host view provides them around its content.
package unnamed;

public final class AndroidCompositionLocals {
    /** The Context of the ComposeHostView the content runs in. */
    public static final CompositionLocal LocalContext = new CompositionLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    /** The WindowInfo of the ComposeHostView's window. */
    public static final CompositionLocal LocalWindowInfo = new CompositionLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalWindowInfo not present");
    });
    /** The androidx LifecycleOwner of the ComposeHostView's view tree (the activity). */
    public static final CompositionLocal LocalLifecycleOwner = new CompositionLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });
    /** The Density of the ComposeHostView the content runs in. */
    public static final CompositionLocal LocalDensity = new CompositionLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    });
    /** LocalFocusManager: the host view's FocusOwner. */
    public static final CompositionLocal LocalFocusManager = new CompositionLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalFocusManager not present");
    });
    /** LocalLayoutDirection: left to right, as the app's Russian screens are laid out. */
    public static final CompositionLocal LocalLayoutDirection = new CompositionLocal(() -> LayoutDirection.Ltr);
    /** LocalSoftwareKeyboardController: hides the host view's keyboard; none outside a host. */
    public static final CompositionLocal LocalSoftwareKeyboardController = new CompositionLocal(() -> null);

    private AndroidCompositionLocals() {
    }
}
