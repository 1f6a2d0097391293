package unnamed;

public abstract class Defaults {
    /**
     * Shared default sentinel, created once when the class loads.
     */
    public static final Sentinel DEFAULT;

    /** The brush a background draws with; nothing fills it, so null. */
    public Object brush;

    static {
        DEFAULT = new Sentinel(29);
        int level = Debug.level;
    }
}
