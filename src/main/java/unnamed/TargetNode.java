package unnamed;

/**
 * The node a TargetElement makes: it keeps the element's transform callback and whether it is
 * enabled, updated in place when an equal element replaces it.
 */
public final class TargetNode extends ModifierNode {
    public TargetHolder target;
    public boolean enabled;
}
