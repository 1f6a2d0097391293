// Stand-in for Jetpack Compose's Shadow: colour, offset (packed) and blur radius; NONE draws none.
package unnamed;

public final class Shadow2 {
    public static final Shadow2 NONE = new Shadow2(TextStyle.COLOR_UNSPECIFIED, 0L, 0.0F);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow2(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
