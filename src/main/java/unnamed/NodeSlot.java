package unnamed;

/**
 * One font file entry of a font family resource, as LayoutNodeArray holds them.
 */
public final class NodeSlot {
}
