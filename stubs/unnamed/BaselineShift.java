// Stand-in for Jetpack Compose's BaselineShift: how far the baseline moves, as a multiple of the
// ascent (NaN when unset).
package unnamed;

public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }
}
