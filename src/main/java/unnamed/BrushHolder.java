/*
 * Holds an optional brush function that is compared by reference identity. EMPTY is a shared
 * holder with no brush.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BrushHolder {
    public final Function1 brush;
    public static final BrushHolder EMPTY = new BrushHolder(null, 63);

    public BrushHolder(Function1 brush, int mask) {
        // Bit 32 of mask forces a null brush; EMPTY passes 63, which sets it.
        if ((mask & 32) != 0) {
            brush = null;
        }
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BrushHolder) && this.brush == ((BrushHolder) obj).brush;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Function1 brush = this.brush;
        if (brush != null) {
            return brush.hashCode();
        }
        return 0;
    }
}
