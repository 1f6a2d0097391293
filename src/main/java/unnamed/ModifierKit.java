package unnamed;

/** Shared dialog pieces of the app's screens. */
public final class ModifierKit {
    /**
     * The slot BetMessages' winner dialog fills before its text (the AlertDialog's title). The code
     * gives no content for it, so it stays null and the dialog shows none there (guess).
     */
    public static final ComposableLambdaImpl dialogIcon = null;

    private ModifierKit() {
    }
}
