// Stand-in for Compose graphics' ColorSpace: its colour model (packed: component count in the high
// 32 bits, model kind in the low 32), its id (0 to 63, kept in a packed Color) and the range of
// each component.
package unnamed;

public abstract class ColorSpace {
    /** ColorModel.Rgb: three components, kind 0. */
    public static final long MODEL_RGB = 3L << 32;
    /** ColorModel.Lab: three components, kind 1. */
    public static final long MODEL_LAB = 3L << 32 | 1L;
    /** ColorModel.Xyz: three components, kind 2. */
    public static final long MODEL_XYZ = 3L << 32 | 2L;

    /** ColorModel's toString: "Rgb", "Lab", "Xyz", else "Unknown". */
    public static String modelName(long model) {
        return model == MODEL_RGB ? "Rgb" : model == MODEL_LAB ? "Lab" : model == MODEL_XYZ ? "Xyz" : "Unknown";
    }

    public final String name;
    public final long model;
    public final int id;

    protected ColorSpace(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    public boolean isSrgb() {
        return false;
    }

    public abstract float getMinValue(int component);

    public abstract float getMaxValue(int component);

    /** The components in linear sRGB (r, g, b), from this space's components. */
    abstract float[] toLinearSrgb(float r, float g, float b);

    /** This space's components from linear sRGB (r, g, b). */
    abstract float[] fromLinearSrgb(float r, float g, float b);
}
