package unnamed;

/**
 * Where a child is placed: size and padding are the x and y offsets in dp, and enabled picks the
 * filled placement over the fixed one.
 */
public final class StyleConfig {
    public final float size;
    public final float padding;
    public final boolean enabled;

    public StyleConfig(float size, float padding, boolean enabled) {
        this.size = size;
        this.padding = padding;
        this.enabled = enabled;
    }
}
