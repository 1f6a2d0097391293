package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** Screen checks and the blur bitmap cache that the app's composables share. */
public final class Renderer {
    /** The bitmap, its canvas and draw scope that CancellationChecker.createBlurBitmap reuses between calls; made on first use. */
    public static ImageBitmap cachedBitmap;
    public static CanvasHandle cachedCanvas;
    public static CanvasDrawScope cachedDrawScope;

    private Renderer() {
    }

    private static Configuration configuration(Composer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals.LocalContext)).getResources().getConfiguration();
    }

    /** Whether the window is at least 600 dp wide (Compose's medium width class and up). */
    public static final boolean isLargeScreen(Composer composer) {
        return configuration(composer).screenWidthDp >= 600;
    }

    /** Whether the device is a tablet: its smallest width is at least 600 dp. */
    public static final boolean isTablet(Composer composer) {
        return configuration(composer).smallestScreenWidthDp >= 600;
    }

    /** The icon for a bonus option's key (an outlined icon of that name); filled is passed as false by the one caller. */
    public static ImageVector icon(boolean filled, String key) {
        return MaterialIcons.outlined(key);
    }

    /**
     * A bonus option's icon at the given size. Bit 3 of defaults: the default tint; no modifier: none is
     * set. The selected flag and the size are not drawn by the stand-in Icon.
     */
    public static void icon(Object icon, boolean selected, int kind, long tint, long size, Object modifier, Composer composer,
            int changed, int defaults) {
        IconKt.Icon(icon, null, modifier, tint, composer, changed, (defaults & 8) | (modifier == null ? 4 : 0));
    }
}
