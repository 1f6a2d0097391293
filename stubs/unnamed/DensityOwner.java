// Stand-in for the node that Compose's shadow mask bitmap is drawn for: its density and font scale,
// and the owner it is laid out in (which gives the layout direction).
package unnamed;

public final class DensityOwner implements Density {
    public final float density;
    public final float fontScale;
    public final LayoutDirectionSource owner;

    public DensityOwner(float density, float fontScale, LayoutDirectionSource owner) {
        this.density = density;
        this.fontScale = fontScale;
        this.owner = owner;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
