// Stand-in for Jetpack Compose's Placeable: a measured child, with its size, that its parent places
// at a position (IntOffset packed: x in the high 32 bits, y in the low 32).
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class PlaceableResult {
    public int width;
    public int height;

    /** Sets the measured size (IntSize packed: width in the high 32 bits, height in the low 32). */
    protected final void setMeasuredSize(long size) {
        this.width = (int) (size >> 32);
        this.height = (int) size;
    }

    /** What the child's modifiers left for its parent (a RowColumnParentData...); the stand-in keeps none. */
    public Object getParentData() {
        return null;
    }

    /** The position of alignmentLine in this placeable, or Integer.MIN_VALUE when it has none. */
    public abstract int alignmentLinePosition(AlignmentLine alignmentLine);

    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);
}
