// Stand-in for Material3's ButtonElevation as the app's buttons read it: the elevation in dp that a
// hovered button rises to.
package unnamed;

public final class ElevationSpec {
    public final float defaultElevation;

    public ElevationSpec(float defaultElevation) {
        this.defaultElevation = defaultElevation;
    }
}
