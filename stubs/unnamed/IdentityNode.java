// Stand-in for Material3's MinimumInteractiveModifierNode (minimumInteractiveComponentSize): the node
// of the IdentitySentinel element; kept in the chain, it does not enlarge the view.
package unnamed;

public final class IdentityNode extends ModifierNode {
}
