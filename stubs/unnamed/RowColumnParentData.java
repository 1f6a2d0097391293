// Stand-in for Jetpack Compose's RowColumnParentData: a Row or Column child's weight and whether it
// fills the space that weight gives it.
package unnamed;

public final class RowColumnParentData {
    public float weight;
    public boolean fill = true;
    /** The child's own cross-axis alignment (Modifier.align in a Row); null for the row's. */
    public CrossAxisAlignment alignment;
}
