// Stand-in for Jetpack Compose's OnSizeChangedNode: the node of onSizeChanged, with its callback
// (key) and the last size it reported (IntSize packed; Int.MIN_VALUE in both halves before the
// first). The stand-in's views are laid out by Android, so no remeasure reaches the node.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateSnapshotImpl extends ModifierNode {
    public Function1 key;
    public long stateValue;
}
