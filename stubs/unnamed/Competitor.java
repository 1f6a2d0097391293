// Stand-in for Compose's SemanticsNode as the bounds comparators read it: the node's bounds in the window.
// The uncovered-node walk also reads its id, layout node, configuration, modifier node, parent and children.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Competitor {
    private final Rect2 bounds;
    public int id;
    public LayoutNode layoutNode;
    public EntryHolder config = new EntryHolder();
    /** The semantics modifier node this node was made from; null for a node of the layout alone. */
    public SemanticsSource semanticsSource;
    public Competitor parent;
    public final ArrayList<Competitor> children = new ArrayList<>();
    /** Made up for a property that has no node of its own (a merged content description, a role). */
    public boolean fake;

    public Competitor(Rect2 bounds) {
        this.bounds = bounds;
    }

    public Rect2 getBounds() {
        return bounds;
    }

    public Competitor getParent() {
        return parent;
    }

    public boolean isFake() {
        return fake;
    }

    public SemanticsSource getSemanticsSource() {
        return semanticsSource;
    }

    /** The outer coordinator of its layout node; null when it has none. */
    public ScheduleSpec getCoordinator() {
        return layoutNode == null || layoutNode.nodes == null ? null : layoutNode.nodes.outerCoordinator;
    }

    /** Its bounds in the root's space; its bounds as given when it has no coordinator. */
    public Rect2 getBoundsInRoot() {
        ScheduleSpec coordinator = getCoordinator();
        return coordinator == null ? bounds : coordinator.findRoot().localBoundingBoxOf(coordinator, true);
    }

    /** Its bounds in root, clipped by every ancestor (the touch bounds). */
    public Rect2 getClippedBounds() {
        return getBoundsInRoot();
    }

    /** node's children; the flags (which replaced and fake children to include) are not told apart here. */
    public static List<Competitor> getChildren(int flags, Competitor node) {
        return node.children;
    }
}
