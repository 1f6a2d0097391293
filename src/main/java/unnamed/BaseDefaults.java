/*
 * Abstract drawing modifier node base exposing one shared DEFAULT_SPEC Sentinel.
 */
package unnamed;

public abstract class BaseDefaults extends ModifierNode implements DrawingNode {
    public static final Sentinel DEFAULT_SPEC = new Sentinel(24);
}
