// Stand-in for Jetpack Compose's resource Font: one font file of a FontFamily with its weight.
package unnamed;

public final class Font {
    public final int resId;
    public final FontWeight weight;

    public Font(int resId, FontWeight weight) {
        this.resId = resId;
        this.weight = weight;
    }

    /** Compose's Font(resId, weight): the font in res/font with that id. */
    public static Font resource(int resId, FontWeight weight) {
        return new Font(resId, weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Font && ((Font) other).resId == resId && ((Font) other).weight.equals(weight);
    }

    @Override
    public int hashCode() {
        return resId * 31 + weight.hashCode();
    }

    @Override
    public String toString() {
        return "Font(resId=" + resId + ", weight=" + weight + ")";
    }
}
