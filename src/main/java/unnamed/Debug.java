package unnamed;

/**
 * The debug level that class initialisers read; 0 unless a debug build sets it.
 */
public final class Debug {
    public static int level;

    private Debug() {
    }
}
