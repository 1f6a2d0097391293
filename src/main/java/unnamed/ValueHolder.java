package unnamed;

/**
 * Mutable box for a Callback3. The no-argument constructor leaves value null.
 */
public final class ValueHolder {
    public Callback3 value;

    public ValueHolder(Callback3 value) {
        this.value = value;
    }

    public ValueHolder() {
    }
}
