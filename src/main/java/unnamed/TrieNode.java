/*
 * Trie keyed by code point. insert walks from this node through one child per code point of the
 * table, from start to end, creating children where they are missing. It stores the table as the
 * value of the node it reaches last. Each children SparseArray maps a code point to the next node.
 */
package unnamed;

import android.util.SparseArray;

public final class TrieNode {

    public CodepointTable value;

    public final SparseArray children;


    public TrieNode(int initialCapacity) {

        this.children = new SparseArray<>(initialCapacity);
    }

    public final void insert(CodepointTable table, int start, int end) {

        int codePoint = table.getCodepoint(start);


        TrieNode node = (TrieNode) this.children.get(codePoint);


        if (node == null) {

            // New children start with room for one entry, since most branches hold a single child.
            node = new TrieNode(1);

            this.children.put(table.getCodepoint(start), node);
        }


        // end is inclusive. With start 0 and end 2, nodes for code points at positions 0, 1 and 2
        // are walked or created, and the table lands on the third.
        if (end > start) {
            node.insert(table, start + 1, end);


        } else {

            node.value = table;

        }
    }
}
