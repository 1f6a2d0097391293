// Stand-in for the Jetpack Compose material icons the app shows (Icons.Outlined.*): the cached
// ImageVector of each icon the callers build themselves, and the icons whose paths live in the
// library, as named vectors without paths (Icon shows any of them as a placeholder).
package unnamed;

public final class MaterialIcons {
    /** Caches the callers fill on first use (Outlined.KeyboardArrowDown, Send, Notifications, ...). */
    public static ImageVector keyboardArrowDown;
    public static ImageVector send;
    public static ImageVector notifications;
    public static ImageVector edit;
    public static ImageVector settings;
    public static ImageVector addAPhoto;
    public static ImageVector accountBalanceWallet;

    private static ImageVector close;
    private static ImageVector help;
    private static ImageVector keyboardArrowRight;
    private static final java.util.HashMap<String, ImageVector> OUTLINED = new java.util.HashMap<>();

    private MaterialIcons() {
    }

    /** Icons.Outlined.Close. */
    public static ImageVector close() {
        if (close == null) {
            close = named("Outlined.Close");
        }
        return close;
    }

    /** Icons.AutoMirrored.Outlined.HelpOutline. */
    public static ImageVector help() {
        if (help == null) {
            help = named("AutoMirrored.Outlined.HelpOutline");
        }
        return help;
    }

    /** Icons.AutoMirrored.Outlined.KeyboardArrowRight. */
    public static ImageVector keyboardArrowRight() {
        if (keyboardArrowRight == null) {
            keyboardArrowRight = named("AutoMirrored.Outlined.KeyboardArrowRight");
        }
        return keyboardArrowRight;
    }

    /** Icons.Outlined.<name> (the root screen's tab icons: Home, SportsSoccer, ReceiptLong, Leaderboard, Person, Chat). */
    public static ImageVector outlined(String name) {
        return OUTLINED.computeIfAbsent(name, key -> named("Outlined." + key));
    }

    private static ImageVector named(String name) {
        return new ImageVectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
    }
}
