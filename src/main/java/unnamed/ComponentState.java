package unnamed;

/**
 * The attachment state of a component.
 */
public enum ComponentState {
    /**
     * Declaration order fixes ordinal(), so code comparing ordinals depends on this order.
     */
    Uninitialized,
    Detached,
    Attached;
}
