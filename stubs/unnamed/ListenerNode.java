// Stand-in for Guava AbstractFuture's Listener (outside code): a node of the listeners' list; sentinel is the
// TOMBSTONE that the atomic helpers swap in once the listeners are taken.
package unnamed;

public final class ListenerNode {
    public static final ListenerNode sentinel = new ListenerNode();
}
