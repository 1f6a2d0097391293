// Stand-in for kotlinx.collections.immutable's PersistentHashMap: its root node and size; put
// answers a new map.
package unnamed;

public final class TreeMap2 {
    public static final TreeMap2 EMPTY = new TreeMap2(TreeNode.EMPTY, 0);
    public final TreeNode root;
    public final int size;

    public TreeMap2(TreeNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public Object get(Object key) {
        return root.get(key != null ? key.hashCode() : 0, key);
    }

    public TreeMap2 put(Object key, Object value) {
        TreeNode updated = root.put(key != null ? key.hashCode() : 0, 0, key, value);
        return updated == root ? this : new TreeMap2(updated, updated.size());
    }
}
