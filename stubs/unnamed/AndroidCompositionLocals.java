// Stand-in for Jetpack Compose's AndroidCompositionLocals (LocalContext, LocalLifecycleOwner), LocalWindowInfo,
// LocalDensity, LocalFocusManager, LocalView, LocalLayoutDirection, LocalSoftwareKeyboardController and LocalViewConfiguration: the host view provides them around its content.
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
    /** LocalView: the ComposeHostView the content runs in. */
    public static final CompositionLocal LocalView = new CompositionLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });
    /** LocalLayoutDirection: the host view's layout direction. */
    public static final CompositionLocal LocalLayoutDirection = new CompositionLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalLayoutDirection not present");
    });
    /** LocalSoftwareKeyboardController: hides the host view's keyboard; none outside a host. */
    public static final CompositionLocal LocalSoftwareKeyboardController = new CompositionLocal(() -> null);

    /** LocalViewConfiguration: the platform's touch sizes (48 dp targets). */
    public static final CompositionLocal LocalViewConfiguration = new CompositionLocal(() -> new ViewConfig(48.0F));

    private AndroidCompositionLocals() {
    }
}
