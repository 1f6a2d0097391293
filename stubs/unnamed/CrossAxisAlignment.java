// Stand-in for Compose foundation's CrossAxisAlignment as a Row places its children: the vertical
// Alignment a child gets in the row's height.
package unnamed;

public final class CrossAxisAlignment {
    public final Alignment alignment;

    public CrossAxisAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    /** The cross-axis position of a child of size in space (the scope's alignment lines are not used). */
    public int align(int space, int size, Scope2 scope) {
        return alignment.align(size, space);
    }
}
