// Stand-in for Jetpack Compose's NodeChain: a layout node's modifier nodes, from head to tail.
package unnamed;

public final class NodeChain {
    public Object head;
    public Object tail;
    /** The coordinator of the whole chain (the outermost modifier's); null while none is made. */
    public ScheduleSpec outerCoordinator;

    public NodeChain(Object head, Object tail) {
        this.head = head;
        this.tail = tail;
    }
}
