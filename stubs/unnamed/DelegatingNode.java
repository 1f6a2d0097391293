// Stand-in for Jetpack Compose's DelegatingNode: a modifier node that hands its work to the chain of
// nodes starting at delegate (linked through child).
package unnamed;

public abstract class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
