// Stand-in for the kinds a CallbackNode is made with; DEFAULT is the plain node.
package unnamed;

public final class NodeKind {
    public static final int DEFAULT = 0;

    private NodeKind() {
    }
}
