// Stand-in for Jetpack Compose runtime's SlotWriter as TypefaceCompatBase.transferRange (moveGroup)
// uses it: groups of five ints (key, flags, parent, size, first item) and their items. The stand-in
// keeps both gaps at the end, so a group's index is its address and a data anchor its item index.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class GapBuffer {
    public int[] nodes = new int[0];
    public Object[] items = new Object[0];
    public int nodeCount;
    public int itemEnd;
    public int gapStart;
    public int gapEnd;
    public int itemGap;
    public int cursor;
    public int mark = -1;
    public int totalItems;
    public final ArrayList anchors = new ArrayList();
    public HashMap anchorMap;
    private final ArrayDeque<Integer> cursors = new ArrayDeque<>();

    /** The size of the group at index, itself included. */
    public int lengthOf(int index) {
        return nodes[index * 5 + 3];
    }

    /** The first item of the group at node; past the last group, the end of the items. */
    public int offsetOf(int node, int[] nodes) {
        return node < nodeCount ? nodes[node * 5 + 4] : itemEnd;
    }

    public int nodeIndexOf(int index) {
        return index;
    }

    /** The parent of the group at index. */
    public int findNodeIndex(int index, int[] nodes) {
        return nodes[index * 5 + 2];
    }

    /** Makes room for count more groups after the last one. */
    public void setNodeLength(int count) {
        if (nodes.length < (nodeCount + count) * 5) {
            nodes = Arrays.copyOf(nodes, (nodeCount + count) * 5);
        }
        gapStart = nodeCount;
    }

    /** Makes room for count more items after the last one (the groups at and after at hold none yet). */
    public void insertNode(int count, int at) {
        if (items.length < itemEnd + count) {
            items = Arrays.copyOf(items, itemEnd + count);
        }
        gapEnd = itemEnd;
    }

    public void extendGapStart(int end) {
        gapStart = Math.max(gapStart, end);
    }

    public void extendGapEnd(int itemLimit, int end) {
        gapEnd = Math.max(gapEnd, itemLimit);
    }

    /** The data anchor of an item: with the gap at the end, its index. */
    public static int computeNodeBits(int itemOffset, int gapEnd, int itemGap, int capacity) {
        return itemOffset;
    }

    /** The count of groups anchors are searched over. */
    public int effectiveSize() {
        return nodeCount;
    }

    public void restoreMark(int mark) {
        this.mark = mark;
    }

    /** Flags the group at mark as holding marked groups. */
    public void applyMark(int mark) {
        if (mark >= 0 && mark < nodeCount) {
            nodes[mark * 5 + 1] |= 0x4000000;
        }
    }

    public void pushGap() {
        cursors.push(cursor);
    }

    public void popGap() {
        cursor = cursors.isEmpty() ? cursor : cursors.pop();
    }

    public void shiftGap(int delta) {
        cursor += delta;
    }

    public void resetGap() {
        gapStart = nodeCount;
    }

    /** Removes the group at the cursor; true when anchors went with it. */
    public boolean removeTail() {
        int length = lengthOf(cursor);
        int itemStart = offsetOf(cursor, nodes);
        int itemCount = offsetOf(cursor + length, nodes) - itemStart;
        boolean removed = removeNodes(cursor, length);
        reindexNodes(itemStart, itemCount, cursor - 1);
        return removed;
    }

    /** Removes length groups from index; true when anchors in the range went with them. */
    public boolean removeNodes(int index, int length) {
        System.arraycopy(nodes, (index + length) * 5, nodes, index * 5, (nodeCount - index - length) * 5);
        nodeCount -= length;
        gapStart = nodeCount;
        boolean removed = false;
        for (int i = anchors.size() - 1; i >= 0; i--) {
            GroupInvalidation anchor = (GroupInvalidation) anchors.get(i);
            if (anchor.location >= index && anchor.location < index + length) {
                anchors.remove(i);
                removed = true;
            } else if (anchor.location >= index + length) {
                anchor.location -= length;
            }
        }
        return removed;
    }

    /** Removes count items from start and moves the first item of every later group down. */
    public void reindexNodes(int start, int count, int parent) {
        System.arraycopy(items, start + count, items, start, itemEnd - start - count);
        Arrays.fill(items, itemEnd - count, itemEnd, null);
        itemEnd -= count;
        gapEnd = itemEnd;
        for (int node = 0; node < nodeCount; node++) {
            if (nodes[node * 5 + 4] >= start + count) {
                nodes[node * 5 + 4] -= count;
            }
        }
    }
}
