// Stand-in for Jetpack Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight), packed into a
// long. The stand-in's packing: 16 bits each, from the low end minWidth, maxWidth, minHeight,
// maxHeight; 0xFFFF is Constraints.Infinity.
package unnamed;

public final class ConstraintsFactory {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final long INFINITE_BITS = 0xFFFF;

    private ConstraintsFactory() {
    }

    /** Bits 1, 2, 4 and 8 of defaults leave minWidth 0, maxWidth Infinity, minHeight 0, maxHeight Infinity. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return pack((defaults & 1) != 0 ? 0 : minWidth) | pack((defaults & 2) != 0 ? INFINITY : maxWidth) << 16
                | pack((defaults & 4) != 0 ? 0 : minHeight) << 32 | pack((defaults & 8) != 0 ? INFINITY : maxHeight) << 48;
    }

    /** Constraints.copy: bits 1, 2, 4 and 8 of defaults keep the constraints' own minWidth, maxWidth, minHeight, maxHeight. */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return create((defaults & 1) != 0 ? minWidth(constraints) : minWidth, (defaults & 2) != 0 ? maxWidth(constraints) : maxWidth,
                (defaults & 4) != 0 ? minHeight(constraints) : minHeight, (defaults & 8) != 0 ? maxHeight(constraints) : maxHeight, 0);
    }

    /** The minWidth packed in constraints. */
    public static int minWidth(long constraints) {
        return unpack(constraints);
    }

    /** The minHeight packed in constraints. */
    public static int minHeight(long constraints) {
        return unpack(constraints >>> 32);
    }

    /** Constraints.constrainWidth: width kept within minWidth..maxWidth. */
    public static int constrainWidth(int width, long constraints) {
        return Math.max(minWidth(constraints), Math.min(maxWidth(constraints), width));
    }

    /** Constraints.constrainHeight: height kept within minHeight..maxHeight. */
    public static int constrainHeight(int height, long constraints) {
        return Math.max(minHeight(constraints), Math.min(maxHeight(constraints), height));
    }

    /** The maxWidth packed in constraints; Infinity comes back as INFINITY. */
    public static int maxWidth(long constraints) {
        return unpack(constraints >>> 16);
    }

    /** The maxHeight packed in constraints; Infinity comes back as INFINITY. */
    public static int maxHeight(long constraints) {
        return unpack(constraints >>> 48);
    }

    /** Constraints.offset(horizontal, vertical): every bound moved by the offset, none below 0; Infinity stays. */
    public static long offset(int horizontal, int vertical, long constraints) {
        int maxWidth = maxWidth(constraints);
        int maxHeight = maxHeight(constraints);
        return create(Math.max(0, unpack(constraints) + horizontal),
                maxWidth == INFINITY ? INFINITY : Math.max(0, maxWidth + horizontal),
                Math.max(0, unpack(constraints >>> 32) + vertical),
                maxHeight == INFINITY ? INFINITY : Math.max(0, maxHeight + vertical), 0);
    }

    private static int unpack(long bits) {
        long size = bits & INFINITE_BITS;
        return size == INFINITE_BITS ? INFINITY : (int) size;
    }

    private static long pack(int size) {
        if (size == INFINITY) {
            return INFINITE_BITS;
        }
        if (size < 0 || size >= INFINITE_BITS) {
            throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
        }
        return size;
    }
}
