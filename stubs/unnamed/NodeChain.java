// Stand-in for Jetpack Compose's NodeChain: a layout node's modifier nodes, from head to tail.
package unnamed;

public final class NodeChain {
    public Object head;
    public Object tail;

    public NodeChain(Object head, Object tail) {
        this.head = head;
        this.tail = tail;
    }
}
