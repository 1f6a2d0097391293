package unnamed;

/**
 * Outlined write to a read-only state: throws IllegalStateException.
 */
public final class StateErrors {

    public static final void readOnly() {
        throw new IllegalStateException("Cannot modify a read-only state");
    }
}
