// Stand-in for Jetpack Compose's FocusableChildrenComparator: focus nodes in the order of their
// layout nodes among their siblings; nodes without a layout node go last.
package unnamed;

import java.util.Comparator;

public final class FocusOrderComparator implements Comparator<Object> {
    public static final FocusOrderComparator INSTANCE = new FocusOrderComparator();

    private FocusOrderComparator() {
    }

    @Override
    public int compare(Object a, Object b) {
        LayoutNode first = a instanceof FocusNode ? ((FocusNode) a).layoutNode : null;
        LayoutNode second = b instanceof FocusNode ? ((FocusNode) b).layoutNode : null;
        if (first == null || second == null) {
            return first == second ? 0 : first == null ? 1 : -1;
        }
        return Integer.compare(first.getOrder(), second.getOrder());
    }
}
