package unnamed;

/**
 * The class whose one instance InitHolder reads to have it initialized; nothing else reads it.
 */
public final class InitTarget {
    public static final InitTarget INSTANCE = new InitTarget();
}
