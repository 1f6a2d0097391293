// Stand-in for Jetpack Compose's ImageVector.Builder: collects the paths of a vector icon and
// builds the ImageVector.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    /** DefaultFillType (PathFillType.NonZero). */
    public static final int DEFAULT_FILL_TYPE = 0;
    /** Color.Black, the fill material icons are built with. */
    public static final long DEFAULT_FILL = 0xFF000000L << 32;

    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final long tintColor;
    private final int tintBlendMode;
    private final boolean autoMirror;
    private final ArrayList<ImageVector.Path> paths = new ArrayList<>();

    /**
     * The constructor as the callers pass it (name, defaultWidth, defaultHeight in dp, viewportWidth,
     * viewportHeight, tintColor, tintBlendMode, autoMirror, defaults); bit 5 of defaults leaves the
     * tint unspecified and bit 6 the blend mode SrcIn.
     */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (defaults & 0x20) != 0 ? TextStyle.COLOR_UNSPECIFIED : tintColor;
        this.tintBlendMode = (defaults & 0x40) != 0 ? 5 : tintBlendMode;
        this.autoMirror = autoMirror;
    }

    /** builder.addPath(pathData, fill = fill) with the other path attributes at their defaults. */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List<PathNode> nodes, SolidColor fill) {
        builder.paths.add(new ImageVector.Path(new ArrayList<>(nodes), fill));
        return builder;
    }

    public ImageVector build() {
        return new ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                tintBlendMode, autoMirror, new ArrayList<>(paths));
    }
}
