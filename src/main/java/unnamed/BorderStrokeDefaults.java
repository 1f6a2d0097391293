/*
 * Holds a composition local built from a selector factory and two shared RippleSpec instances with
 * NaN width and unspecified color. The create method hands back one of the shared instances unless
 * the width check calls for a new spec.
 */
package unnamed;

public abstract class BorderStrokeDefaults {
    public static final CompositionLocal defaultShape;
    public static final RippleSpec enabledBorder;
    public static final RippleSpec disabledBorder;

    static {
        SelectorLambda shapeFactory = new SelectorLambda(18);
        defaultShape = new CompositionLocal(0, shapeFactory);
        long color = ColorKt.UNSPECIFIED;
        enabledBorder = new RippleSpec(true, Float.NaN, color);
        disabledBorder = new RippleSpec(false, Float.NaN, color);
    }

    // bit 1 of mask: enabled; bit 2: width falls back to NaN
    public static RippleSpec create(float width, int mask) {
        boolean enabled = (mask & 1) != 0;
        if ((mask & 2) != 0) {
            width = Float.NaN;
        }
        long color = ColorKt.UNSPECIFIED;
        // Color is always unspecified here, so the choice between a new spec and a shared one
        // rests on the width comparison alone.
        if (!Dp.equalsFloat(width, Float.NaN) || !PackedValues.equal(color, color)) {
            return new RippleSpec(enabled, width, color);
        }
        return enabled ? enabledBorder : disabledBorder;
    }
}
