package unnamed;

public abstract class BaseDefaults extends ModifierNode implements Renderable {
    /**
     * One shared instance used as the default spec by every subclass.
     */
    public static final EmptySlot DEFAULT_SPEC = new EmptySlot(24);
}
