// Stand-in for Jetpack Compose's OwnerScope: what the snapshot observer keeps reads under (a layout
// node, a coordinator, a node's observer scope); its reads are dropped once it is no longer valid.
package unnamed;

public interface OwnerScope {
    boolean isValidOwnerScope();
}
