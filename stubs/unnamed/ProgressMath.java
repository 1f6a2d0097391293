// Stand-in for Compose Material's Surface internals: the colour at a tonal elevation (the stand-in
// has no tonal elevation, so the colour as given), Modifier.surface (a background in the shape and
// the border; no shadow is drawn) and childSemantics (the modifier as given).
package unnamed;

public final class ProgressMath {
    private ProgressMath() {
    }

    public static long resolveColor(long color, float elevation, Composer composer) {
        return color;
    }

    public static ChainableStep progressModifier(ChainableStep modifier, Shape shape, long color, BorderStroke border, float shadowElevation) {
        ChainableStep bordered = border != null ? BorderKt.border(modifier, border.width, border.color, shape) : modifier;
        return BackgroundKt.background(bordered, color, shape);
    }

    public static ChainableStep wrap(ChainableStep modifier) {
        return modifier;
    }
}
