package unnamed;

public abstract class BorderStrokeDefaults {
    public static final ClaimScheduler defaultShape;
    public static final RippleSpec enabledBorder;
    public static final RippleSpec disabledBorder;

    static {
        SelectorLambda shapeFactory = new SelectorLambda(18);
        defaultShape = new ClaimScheduler(0, shapeFactory);
        long color = Defaults.unspecifiedColor;
        enabledBorder = new RippleSpec(true, Float.NaN, color);
        disabledBorder = new RippleSpec(false, Float.NaN, color);
    }

    // bit 1 of mask: enabled; bit 2: width falls back to NaN
    public static RippleSpec create(float width, int mask) {
        boolean enabled = (mask & 1) != 0;
        if ((mask & 2) != 0) {
            width = Float.NaN;
        }
        long color = Defaults.unspecifiedColor;
        // When the width counts as NaN and the color matches itself, one of the two shared
        // defaults is returned instead of a new object. Any other width always builds a fresh
        // spec.
        if (!Dp.equalsFloat(width, Float.NaN) || !ColorCompare.equalsColor(color, color)) {
            return new RippleSpec(enabled, width, color);
        }
        return enabled ? enabledBorder : disabledBorder;
    }
}
