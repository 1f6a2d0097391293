// Stand-in for Jetpack Compose's TextDecoration: underline and line-through flags (Compose's mask 1 and 2).
package unnamed;

public final class Decoration {
    public static final Decoration NONE = new Decoration(false, false);
    public static final Decoration UNDERLINE = new Decoration(true, false);
    public static final Decoration LINE_THROUGH = new Decoration(false, true);

    public final boolean underline;
    public final boolean lineThrough;

    public Decoration(boolean underline, boolean lineThrough) {
        this.underline = underline;
        this.lineThrough = lineThrough;
    }

    /** From Compose's mask: bit 1 underline, bit 2 line-through. */
    public Decoration(int mask) {
        this((mask & 1) != 0, (mask & 2) != 0);
    }

    public int getMask() {
        return (underline ? 1 : 0) | (lineThrough ? 2 : 0);
    }
}
