package unnamed;

public abstract class Checks {
    /**
     * Always throws IllegalStateException with the message; never returns normally.
     */
    public static final void fail(String str) {
        throw new IllegalStateException(str);
    }
}
