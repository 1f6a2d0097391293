package unnamed;

public abstract class Checks {
    /**
     * Always throws IllegalStateException with the message; never returns normally.
     */
    public static final void fail(String str) {
        throw new IllegalStateException(str);
    }

    /** Guava's Preconditions.checkArgument: IllegalArgumentException with the message when expression is false. */
    public static final void checkArgument(boolean expression, String message) {
        com.google.common.base.Preconditions.checkArgument(expression, message);
    }
}
