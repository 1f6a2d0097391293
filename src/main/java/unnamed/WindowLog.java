package unnamed;

/**
 * The log tag of the window bounds lookup.
 */
public final class WindowLog {
    public static final String TAG = "WindowBoundsProvider";

    private WindowLog() {
    }
}
