// Stand-in for Jetpack Compose's ParentDataModifierNode: a node that gives its layout's parent the
// data it places the child with (a Row or Column child's weight, for one).
package unnamed;

public interface Unwrapper extends DelegatableNode {
    Object modifyParentData(Object parentData);
}
