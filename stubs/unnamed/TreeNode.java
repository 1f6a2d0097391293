// Stand-in for kotlinx.collections.immutable's TrieNode: an unchangeable node of a persistent map;
// put and remove answer a new node and leave this one as it was (the same node when nothing
// changes, null when the last key goes).
package unnamed;

import java.util.HashMap;

public final class TreeNode {
    public static final TreeNode EMPTY = new TreeNode(new HashMap<>());
    private final HashMap<Object, Object> entries;

    private TreeNode(HashMap<Object, Object> entries) {
        this.entries = entries;
    }

    public int size() {
        return entries.size();
    }

    public Object get(int hash, Object key) {
        return entries.get(key);
    }

    public TreeNode put(int hash, int shift, Object key, Object value) {
        if (entries.containsKey(key) && entries.get(key) == value) {
            return this;
        }
        HashMap<Object, Object> copy = new HashMap<>(entries);
        copy.put(key, value);
        return new TreeNode(copy);
    }

    public TreeNode remove(int hash, int shift, Object key) {
        if (!entries.containsKey(key)) {
            return this;
        }
        if (entries.size() == 1) {
            return null;
        }
        HashMap<Object, Object> copy = new HashMap<>(entries);
        copy.remove(key);
        return new TreeNode(copy);
    }
}
