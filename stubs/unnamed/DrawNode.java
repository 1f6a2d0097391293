// Stand-in for a Compose node that draws: a vector image's root group, or a draw modifier node.
package unnamed;

public interface DrawNode {
}
