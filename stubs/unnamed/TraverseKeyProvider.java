// Stand-in for Jetpack Compose's TraversableNode: a node that other nodes find in the chain by its
// traverse key.
package unnamed;

public interface TraverseKeyProvider extends DelegatableNode {
    Object getTraverseKey();
}
