// Stand-in for Jetpack Compose's SemanticsConfiguration: a node's semantics entries by key, and
// whether the node merges its descendants' semantics into its own.
package unnamed;

public final class EntryHolder {
    public final SlotTable entries = new SlotTable();
    public boolean mergesDescendants;
}
