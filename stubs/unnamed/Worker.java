// Stand-in for a Jetpack Compose traversable modifier node with an active flag that its semantics
// show: CaseRouter kind 5 clears the flag and has the semantics read again. No file shows the node
// itself, so the stand-in holds only the flag.
package unnamed;

public abstract class Worker extends ModifierNode implements TraverseKeyProvider {
    public boolean active;
}
