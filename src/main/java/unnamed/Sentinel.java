package unnamed;

/**
 * A fixed marker value told apart by its kind (Defaults.DEFAULT is kind 29), with an optional value.
 */
public final class Sentinel {
    public final int kind;
    public final Object value;

    public Sentinel(int kind) {
        this(kind, null);
    }

    public Sentinel(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
