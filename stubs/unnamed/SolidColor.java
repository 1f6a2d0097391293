// Stand-in for Jetpack Compose's SolidColor brush: one Compose Color long.
package unnamed;

public final class SolidColor {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }
}
