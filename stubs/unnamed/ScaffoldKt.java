// Stand-in for Jetpack Compose Material's Scaffold: a column of the top bar, the content (given no
// padding, since the bars take rows of their own), the bottom bar and the snackbar host, on the
// theme's background colour.
package unnamed;

public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    public static void Scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object content,
            Composer composer, int changed) {
        // Its container colour is Material3's default: the theme's background.
        long background = ((MaterialColorScheme) composer.consume(ColorSchemeDefaults.localColorScheme)).background;
        LibraryNodes.container(composer, modifier, context -> {
            android.widget.LinearLayout column = LibraryNodes.linear(context, false);
            column.setBackgroundColor(LibraryNodes.argb(background));
            return column;
        }, () -> {
            LibraryNodes.content(topBar, null, composer);
            LibraryNodes.content(content, PaddingKt.PaddingValues(0.0f), composer);
            LibraryNodes.content(bottomBar, null, composer);
            LibraryNodes.content(snackbarHost, null, composer);
        });
    }

    /**
     * Material3's full Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
     * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content): the
     * plain column above, the floating action button after the content; position, colours and insets
     * are kept by the caller only.
     */
    public static void Scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Object content, Composer composer, int changed) {
        LibraryNodes.container(composer, modifier, context -> LibraryNodes.linear(context, false), () -> {
            LibraryNodes.content(topBar, null, composer);
            LibraryNodes.content(content, PaddingKt.PaddingValues(0.0f), composer);
            LibraryNodes.content(floatingActionButton, null, composer);
            LibraryNodes.content(bottomBar, null, composer);
            LibraryNodes.content(snackbarHost, null, composer);
        });
    }
}
